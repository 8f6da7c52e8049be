package app.ui;

import android.view.View;

import com.player.challenge.minigames.onlinegames.MainActivity;

/**
 * Reload action of the update snackbar; it asks adConsentManager to complete the update.
 */
public final class StartUpdateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    @Override
    public void onClick(View v) {
        this.activity.adConsentManager.completeUpdate();
    }

    public StartUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
