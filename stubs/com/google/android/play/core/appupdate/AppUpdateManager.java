package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import java.util.ArrayList;
import java.util.List;

import app.listener.StateUpdatedListener;
import app.update.AppUpdateInfo;
import app.update.UpdateOptions;
import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for Play Core's AppUpdateManager. The store is plain: the update info always says no
 * update is available (availability 1, no intent), and no install ever runs.
 */
public class AppUpdateManager {
    /** Request code of the update flow's activity; the app ignores its result. */
    public static final int UPDATE_REQUEST_CODE = 1;
    public final List<StateUpdatedListener> listeners = new ArrayList<>();

    /** The update-info task; its notifyListeners() delivers the info to the listeners queued on it. */
    public Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo(1, null, null));
    }

    /** Registers a listener of install states (the plain store reports none). */
    public void registerListener(StateUpdatedListener listener) {
        listeners.add(listener);
    }

    /** Nothing was downloaded, so there is nothing to complete. */
    public void completeUpdate() {
    }

    /** Starts the info's intent for the default options, with the activity as its caller. */
    public void startUpdateFlow(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        PendingIntent intent = info.intentFor(UpdateOptions.defaults());
        if (intent != null) {
            activity.startIntentSenderForResult(intent.getIntentSender(), UPDATE_REQUEST_CODE, null, 0, 0, 0);
        }
    }
}
