/*
 * Click handler that shows an interstitial through AdManager. It finishes the WebViewActivity only
 * when the ad reports it has finished, so the screen closes after the ad rather than before it.
 */
package app.ui;

import android.view.View;

import app.ads.AdManager;
import com.player.challenge.minigames.onlinegames.WebViewActivity;

public final class ExitConfirmClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public void onClick(View v) {
        AdManager.showInterstitial(this.activity, new AdManager.OnAdFinishedListener() {
            @Override
            public final void onAdFinished() {
                activity.finish();
            }
        });
    }

    public ExitConfirmClickListener(WebViewActivity activity) {
        this.activity = activity;
    }
}
