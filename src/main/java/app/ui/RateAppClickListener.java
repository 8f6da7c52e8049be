/*
 * Click handler for the update dialog's Update button. It opens the Play Store details page for
 * this app's own package name with an ACTION_VIEW intent and leaves the splash activity open
 * behind it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.player.challenge.minigames.onlinegames.SplashActivity;

public final class RateAppClickListener implements View.OnClickListener
{

    public final SplashActivity activity;

    @Override
    public void onClick(View view) 
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, 
        Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString()));
        this.activity.startActivity(intent);
    }

    public RateAppClickListener(SplashActivity splashActivity) 
    {
        this.activity = splashActivity;
    }
}
