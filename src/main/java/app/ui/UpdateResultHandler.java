/*
 * Success callback for an update-info query. When the reported availability is 2 and the info
 * yields an intent for the default options, it asks MainActivity's appUpdateManager to start the
 * update flow.
 */
package app.ui;

import android.content.IntentSender;

import com.player.challenge.minigames.onlinegames.MainActivity;

import app.tasks.ResultListener;
import app.update.AppUpdateInfo;
import app.update.UpdateOptions;

public final class UpdateResultHandler implements ResultListener {
    public final MainActivity activity;

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability == 2) {
            if (info.intentFor(UpdateOptions.defaults()) != null) {
                try {
                    activity.appUpdateManager.startUpdateFlow(info, activity);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public UpdateResultHandler(MainActivity activity) {
        this.activity = activity;
    }
}
