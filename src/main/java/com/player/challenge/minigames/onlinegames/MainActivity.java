package com.player.challenge.minigames.onlinegames;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;

import app.ads.AdManager;
import app.ads.AdManager.OnAdFinishedListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Activity.SettingActivity;

import g.g_2;

import h7.m_2;
import h7.n_2;

import app.games.ui.HomeFragment;
import app.ui.OpenFirstFragmentAction;
import app.ui.OpenSecondFragmentAction;
import app.ui.OpenThirdFragmentAction;
import app.ui.RestartDialogClickListener;
import app.ui.UpdateResultHandler;
import app.ui.UpdateStateListener;

import util.AdUnitConfig;

import y6.d_2;
import y6.e_2;
import y6.h_2;

/**
 * Hosts the bottom navigation. The game button and the settings icon each show an interstitial
 * before opening the next screen.
 */
public class MainActivity extends g_2 implements BottomNavigationView.b_2, View.OnClickListener {

    public FrameLayout container, adContainer;
    public BottomNavigationView bottomNavigation;
    public y6.b_2 adConsentManager;
    public UpdateStateListener consentListener = new UpdateStateListener(this);
    public static final int defaultIndex = 0;

    /**
     * Views and listeners are wired only when a network is available. Offline, the dialog is shown
     * instead and every view field in this class stays null.
     */
    public final void setupViews() {
        if (AdUnitConfig.isNetworkAvailable(MainActivity.this)) {
            container = findViewById(R.id.container);
            findViewById(R.id.fb_Game).setOnClickListener(this);
            bottomNavigation = findViewById(R.id.bottomNavigationView);
            bottomNavigation.setOnNavigationItemSelectedListener(this);
            // Selecting an item from code can fire the listener set just above, so that listener
            // has to be registered first.
            bottomNavigation.setSelectedItemId(R.id.item_Games);
            findViewById(R.id.iv_Setting).setOnClickListener(this);
            adContainer = findViewById(R.id.relativeLayoutAds);
            AdManager.loadBanner(this, adContainer);
        } else {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.network_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The dialog cannot be cancelled, so the try-again view is the only way out of it.
            dialog.setCancelable(false);
            (dialog.findViewById(R.id.txt_TryAgain)).setOnClickListener(
                    new RestartDialogClickListener(MainActivity.this, dialog));
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Lazily create the shared component that provides the manager
        e_2 managerComponent;
        // The lock on d_2.class makes sure d_2.r is created at most once, so every caller reads
        // the same instance.
        synchronized (d_2.class) {
            if (d_2.r == null) {
                Context applicationContext = getApplicationContext();
                // If no application context is returned, the activity itself is used.
                h_2 contextModule = new h_2(0, applicationContext == null ? this : applicationContext);
                d_2.r = new e_2(contextModule);
            }
            managerComponent = d_2.r;
        }
        adConsentManager = (y6.b_2) managerComponent.a.zza_2();
        n_2 infoTask = adConsentManager.b();
        UpdateResultHandler resultHandler = new UpdateResultHandler(MainActivity.this);
        m_2 mainExecutor = h7.d_2.a;
        infoTask.b.a(new h7.g_2(mainExecutor, resultHandler));
        infoTask.b();
        adConsentManager.c(consentListener);
        // This runs right after the consent calls are started and does not wait for them to
        // finish.
        setupViews();
    }

    /**
     * Games puts a new HomeFragment into the container at once; the other three tabs show theirs
     * after the interstitial step.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_Games:
                BackStackRecord fragmentTransaction = new BackStackRecord(y());
                fragmentTransaction.d(R.id.container, new HomeFragment());
                fragmentTransaction.f();
                return true;
            case R.id.item_Popular:
                AdManager.showInterstitial(this, new OpenFirstFragmentAction(this));
                return true;
            case R.id.item_2Player:
                AdManager.showInterstitial(this, new OpenSecondFragmentAction(this));
                return true;
            case R.id.item_DGames:
                AdManager.showInterstitial(this, new OpenThirdFragmentAction(this));
                return true;
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        OnAdFinishedListener listener;
        switch (view.getId()) {
            case R.id.fb_Game:
                listener = new OnAdFinishedListener() {
                    @Override
                    public final void onAdFinished() {
                        Intent intent = new Intent(MainActivity.this, HomeActivity.class);
                        startActivity(intent);
                    }
                };

                // HomeActivity starts only from the callback, after the interstitial step is done,
                // not at the moment of the tap.
                AdManager.showInterstitial(this, listener);
                break;
            case R.id.iv_Setting:
                listener = new OnAdFinishedListener() {
                    @Override
                    public final void onAdFinished() {
                        Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                        startActivity(intent);
                    }
                };

                AdManager.showInterstitial(this, listener);
                break;

        }
    }

}
