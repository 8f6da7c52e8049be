/*
 * Click handler that finishes the splash activity. AdConfigLoader attaches it to the update
 * dialog's No button, so declining the update closes the splash screen.
 */
package app.ui;

import android.view.View;

import com.player.challenge.minigames.onlinegames.SplashActivity;

public final class ExitClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

    public ExitClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
