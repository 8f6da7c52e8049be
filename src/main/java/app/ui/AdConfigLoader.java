/*
 * Takes a database query result and reads each child as a been_Ads record. It copies the record's
 * ad unit strings, ad position and app version into the splash activity's ads object and its
 * preferences. After each child is stored, the stored app version is compared with 7. Above 7, a
 * non-cancelable update dialog offers to exit or to open the store page. Otherwise the next screen
 * opens after a 9-second delay through DelayedNavigationTask. Cancellation is ignored.
 */
package app.ui;

import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import com.player.challenge.minigames.onlinegames.Model.been_Ads;
import com.player.challenge.minigames.onlinegames.R;
import com.player.challenge.minigames.onlinegames.SplashActivity;

import database.AdConfigCallback;
import database.QueryResult;
import database.ResultCursor;
import snapshot.KeyValueEntry;
import snapshot.MapCodec;

public final class AdConfigLoader implements AdConfigCallback {
    public final SplashActivity activity;
    @Override
    public void onCancelled() {

    }

    @Override
    public void onDataChange(QueryResult result) {

        // The cursor walks the direct children. Each entry is rewrapped as a QueryResult bound to
        // its child reference and decoded node, so getValue maps that one child.
        ResultCursor cursor = result.children();

        while (cursor.iterator.hasNext()) {
            KeyValueEntry entry = (KeyValueEntry)cursor.iterator.next();
            result = new QueryResult(cursor.parent.reference.child(entry.key.name), MapCodec.from(entry.node));

            // Each field is written to activity.ads first and then persisted from it, so the
            // preferences hold the same value as the in-memory object. The record is decoded again
            // for every field.
            this.activity.ads.setAdmob_interstitial(result.getValue(been_Ads.class).getAdmob_interstitial());
            this.activity.connectivityHelper.putString("admob_interstitial", this.activity.ads.getAdmob_interstitial());

            this.activity.ads.setAdmob_native(result.getValue(been_Ads.class).getAdmob_native());
            this.activity.connectivityHelper.putString("admob_native", this.activity.ads.getAdmob_native());

            this.activity.ads.setAdmob_banner(result.getValue(been_Ads.class).getAdmob_banner());
            this.activity.connectivityHelper.putString("admob_banner", this.activity.ads.getAdmob_banner());

            this.activity.ads.setAd_position(result.getValue(been_Ads.class).getAd_position());
            // Integer fields go through the preferences editor directly, while string fields use
            // the putString helper.
            this.activity.connectivityHelper.preferences.edit().putInt("ad_position", this.activity.ads.getAd_position()).apply();

            this.activity.ads.setApp_version(result.getValue(been_Ads.class).getApp_version());
            this.activity.connectivityHelper.preferences.edit().putInt("app_version", this.activity.ads.getApp_version()).apply();

            this.activity.ads.setFb_interstitial(result.getValue(been_Ads.class).getFb_interstitial());
            this.activity.connectivityHelper.putString("fb_interstitial", this.activity.ads.getFb_interstitial());

            this.activity.ads.setFb_banner(result.getValue(been_Ads.class).getFb_banner());
            this.activity.connectivityHelper.putString("fb_banner", this.activity.ads.getFb_banner());

            this.activity.ads.setFb_native(result.getValue(been_Ads.class).getFb_native());
            this.activity.connectivityHelper.putString("fb_native", this.activity.ads.getFb_native());

            SplashActivity splashActivity = this.activity;

            // The check reads back the app_version stored just above. A missing value defaults to
            // 0, which takes the delayed-navigation branch.
            if (7 < splashActivity.connectivityHelper.preferences.getInt("app_version", 0))
            {
                Dialog dialog = new Dialog(splashActivity);
                dialog.setContentView(R.layout.item_update);
                dialog.setCancelable(false);
                dialog.show();
                WindowManager.LayoutParams elem1 = new WindowManager.LayoutParams();
                elem1.copyFrom(dialog.getWindow().getAttributes());
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen
                // width and wraps its content height. The current attributes are copied first, so
                // the window's other settings are kept.
                elem1.width = -1;
                elem1.height = -2;
                dialog.getWindow().setAttributes(elem1);
                TextView btn_No = dialog.findViewById(R.id.txt_No);
                TextView btn_Update = dialog.findViewById(R.id.txt_Update);
                btn_No.setOnClickListener(new ExitClickListener(splashActivity));
                btn_Update.setOnClickListener(new RateAppClickListener(splashActivity));
            } else {
                Application application = splashActivity.getApplication();
                // The 9000 ms delay runs on a Handler bound to the current thread's looper, so
                // this callback must run on a looper thread such as the main thread.
                new Handler().postDelayed(new DelayedNavigationTask(splashActivity, application), 9000L);
            }


        }
    }

    public AdConfigLoader(SplashActivity activity) {
        this.activity = activity;
    }
}
