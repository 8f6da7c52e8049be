/*
 * Runs after the splash delay and shows a cached ad from the App instance. Once that ad is
 * dismissed, it starts MainActivity and finishes the splash screen. When the application object is
 * not an App, it starts MainActivity directly.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;

import com.player.challenge.minigames.onlinegames.Applicati.App;
import com.player.challenge.minigames.onlinegames.MainActivity;
import com.player.challenge.minigames.onlinegames.SplashActivity;

public final class DelayedNavigationTask implements Runnable
{

    public final SplashActivity activity;
    public final Application application;

    @Override
    public void run() 
    {
        if (!(this.application instanceof App)) 
        {
            Intent jumpToFirst_Act = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(jumpToFirst_Act);
            this.activity.finish();
        }
        ((App) this.application).adCache.show
        (
            this.activity, 
            new App.DismissListener() 
            {
                @Override
                public final void onDismiss() 
                {
                    // The splash activity is finished after MainActivity starts, so Back does not
                    // return to the splash screen.
                    Intent jumpToFirst_Act = new Intent(activity, MainActivity.class);
                    activity.startActivity(jumpToFirst_Act);
                    activity.finish();
                }
            }
        );
    }

    public DelayedNavigationTask(SplashActivity activity, Application application) 
    {
        this.activity = activity;
        this.application = application;
    }
}
