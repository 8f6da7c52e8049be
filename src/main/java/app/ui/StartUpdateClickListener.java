package app.ui;

import android.view.View;

import com.player.challenge.minigames.onlinegames.MainActivity;

/**
 * Reload action of the update snackbar; it asks appUpdateManager to complete the update.
 */
public final class StartUpdateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    @Override
    public void onClick(View v) {
        this.activity.appUpdateManager.completeUpdate();
    }

    public StartUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
