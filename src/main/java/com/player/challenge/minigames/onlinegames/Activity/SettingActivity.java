/*
 * Shows a settings screen with share, rate, feedback and privacy-policy rows, plus a native ad.
 * onCreate inflates activity_setting and goes straight to setupViews; unlike the other screens
 * here, it does not call AdUnitConfig.configureWindow. With a connection, the ad load starts first
 * and then each row gets its own listener built with this activity. Without one, a retry dialog
 * handled by SettingDismissListener is shown and the rows stay unbound.
 */
package com.player.challenge.minigames.onlinegames.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ads.AdManager;

import com.player.challenge.minigames.onlinegames.R;

import androidx.appcompat.app.AppCompatActivity;

import listeners.FeedbackListener;
import listeners.PrivacyPolicyListener;
import listeners.RateAppListener;
import listeners.SettingDismissListener;
import listeners.ShareAppListener;

import util.AdUnitConfig;

public class SettingActivity extends AppCompatActivity {

    public LinearLayout shareButton, rateButton, feedbackButton, privacyButton;
    public FrameLayout nativeAdContainer;
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // setupViews must follow setContentView, because its findViewById calls search
        // activity_setting.
        setupViews();
    }


    public final void setupViews() {
        if (AdUnitConfig.isNetworkAvailable(SettingActivity.this)) {
            nativeAdContainer = findViewById(R.id.fl_NativeAd);
            AdManager.loadNativeAd(this, nativeAdContainer);
            shareButton = (LinearLayout) findViewById(R.id.ll_Share);
            rateButton = (LinearLayout) findViewById(R.id.ll_Rateus);
            feedbackButton = (LinearLayout) findViewById(R.id.ll_Feedback);
            privacyButton = (LinearLayout) findViewById(R.id.ll_PP);
            // Each row gets a separate listener instance, and all four receive this activity.
            shareButton.setOnClickListener(new ShareAppListener(this));
            rateButton.setOnClickListener(new RateAppListener(this));
            feedbackButton.setOnClickListener(new FeedbackListener(this));
            privacyButton.setOnClickListener(new PrivacyPolicyListener(this));

        } else {
            // The dialog cannot be cancelled, so its try-again text is the only way to leave it.
            final Dialog dialog = new Dialog(SettingActivity.this);
            dialog.setContentView(R.layout.network_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            (dialog.findViewById(R.id.txt_TryAgain)).setOnClickListener(
                    new SettingDismissListener(this,dialog));
            dialog.show();
        }
    }

}
