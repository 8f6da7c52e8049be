package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's snackbar manager: one snackbar shows at a time (record `c`); a pending
 * one (`d`) replaces it, since dismissing here is immediate. Durations are kept, and no timer
 * dismisses a snackbar (the app's is indefinite), so nothing is posted to the handler `b`.
 */
public class SnackbarManager {
    private static SnackbarManager instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public SnackbarRecord c;
    public SnackbarRecord d;

    public static synchronized SnackbarManager b() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether the callback's snackbar is the one showing. */
    public boolean c(Callback callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Shows the record's snackbar. */
    public void d(SnackbarRecord record) {
        Callback callback = record.a.get();
        if (callback != null) {
            callback.show();
        }
    }

    /** Dismisses the record's snackbar for the event at once; false: nothing is left to wait for. */
    public boolean a(SnackbarRecord record, int event) {
        Callback callback = record.a.get();
        if (callback != null) {
            callback.dismiss();
        }
        return false;
    }

    /** Dismisses the callback's snackbar; if it was showing, the slot is free. */
    public void dismiss(Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
            }
        }
        callback.dismiss();
    }

    public static class SnackbarRecord {
        public final WeakReference<Callback> a;
        public int b;

        public SnackbarRecord(int duration, Callback callback) {
            this.a = new WeakReference<>(callback);
            this.b = duration;
        }
    }

    public interface Callback {
        void show();

        void dismiss();
    }
}
