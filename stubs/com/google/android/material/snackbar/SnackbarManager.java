package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's snackbar manager: one snackbar shows at a time (`currentSnackbar`); a
 * pending one (`nextSnackbar`) replaces it, since dismissing here is immediate. Durations are kept,
 * and no timer dismisses a snackbar (the app's is indefinite), so nothing is posted to the `handler`.
 */
public class SnackbarManager {
    private static SnackbarManager instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether the callback's snackbar is the one showing. */
    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** No timeout is scheduled (no timer here); the record's snackbar is shown. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        Callback callback = record.callback.get();
        if (callback != null) {
            callback.show();
        }
    }

    /** Dismisses the record's snackbar for the event at once; false: nothing is left to wait for. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback != null) {
            callback.dismiss();
        }
        return false;
    }

    /** Dismisses the callback's snackbar; if it was showing, the slot is free. */
    public void dismiss(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
            }
        }
        callback.dismiss();
    }

    public static class SnackbarRecord {
        public final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }

    public interface Callback {
        void show();

        void dismiss();
    }
}
