/*
 * Runs first to force light mode, prepare the ad state and start fetching the ad configuration.
 * onCreate sets the layout, switches the app-wide default night mode to MODE_NIGHT_NO, creates an
 * empty been_Ads holder and an AdUnitConfig bound to this activity, starts FirebaseAnalytics, then
 * calls setupViews. With a connection, setupViews registers an AdConfigLoader (given this
 * activity) on the getadsid node. Without one, it shows a retry dialog that cannot be cancelled,
 * handled by SplashDismissListener.
 */
package com.player.challenge.minigames.onlinegames;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.player.challenge.minigames.onlinegames.Model.been_Ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;

import app.ui.AdConfigLoader;
import app.ui.SplashDismissListener;

import util.AdUnitConfig;

public class SplashActivity extends AppCompatActivity {

    /**
     * ads is created in onCreate before setupViews runs, so it already exists when AdConfigLoader
     * is registered.
     */
    public been_Ads ads;
    public AdUnitConfig connectivityHelper;
    public static final int defaultIndex = 0;

    public final void setupViews() {
        if (AdUnitConfig.isNetworkAvailable(SplashActivity.this)) {
            // Only the ad-configuration request starts here; no view is bound on this screen.
            database.DatabaseSource.getInstance().getReference().child("getadsid").addListener(new AdConfigLoader(SplashActivity.this));
        }else {
            final Dialog dialog = new Dialog(SplashActivity.this);
            dialog.setContentView(R.layout.network_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            (dialog.findViewById(R.id.txt_TryAgain)).setOnClickListener(
            new SplashDismissListener(this, dialog)
            );
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Set the default night mode to MODE_NIGHT_NO and let every live delegate re-apply it
        if (AppCompatDelegate.sDefaultNightMode != AppCompatDelegate.MODE_NIGHT_NO) {
            // The check above skips the delegate walk when the mode is already MODE_NIGHT_NO, so
            // later launches do nothing here.
            AppCompatDelegate.sDefaultNightMode = AppCompatDelegate.MODE_NIGHT_NO;
            // The list is walked while sActivityDelegatesLock is held. Entries whose delegate has
            // been collected are skipped.
            synchronized (AppCompatDelegate.sActivityDelegatesLock) {
                for (WeakReference<AppCompatDelegate> delegateReference : AppCompatDelegate.sActivityDelegates) {
                    AppCompatDelegate delegate = delegateReference.get();
                    if (delegate != null) {
                        delegate.applyDayNight();
                    }
                }
            }
        }
        // Both helpers are created after the night-mode switch and before setupViews, so the
        // loader registered there can reach them.
        ads = new been_Ads();
        connectivityHelper=new AdUnitConfig(SplashActivity.this);
        // The returned instance is not kept; the call only obtains the analytics singleton for
        // this context.
        FirebaseAnalytics.getInstance(this);
        setupViews();
    }

}
