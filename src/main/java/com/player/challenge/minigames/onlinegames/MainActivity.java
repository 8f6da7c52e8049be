/*
 * Hosts the main screen: a fragment container driven by a bottom navigation bar, a game button, a
 * settings icon, a banner ad and an in-app update check. onCreate gets the shared
 * AppUpdateManager, queues an UpdateResultHandler on the update-info task, registers
 * installStateListener, and only then calls setupViews. With a connection, setupViews wires the
 * views and selects the Games tab, which places the first HomeFragment through
 * onNavigationItemSelected. Without one, it shows a retry dialog handled by
 * RestartDialogClickListener. The other three tabs and both buttons go through AdManager's
 * interstitial step before their action runs.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.tasks.SuccessListenerEntry;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import app.games.ui.HomeFragment;
import app.ui.OpenFirstFragmentAction;
import app.ui.OpenSecondFragmentAction;
import app.ui.OpenThirdFragmentAction;
import app.ui.RestartDialogClickListener;
import app.ui.UpdateResultHandler;
import app.ui.UpdateStateListener;

import util.AdUnitConfig;

import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateModule;

public class MainActivity extends AppCompatActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    public FrameLayout container, adContainer;
    public BottomNavigationView bottomNavigation;
    public AppUpdateManager appUpdateManager;
    /**
     * This listener is created along with the activity, so it already exists when onCreate
     * registers it with the update manager.
     */
    public UpdateStateListener installStateListener = new UpdateStateListener(this);
    public static final int defaultIndex = 0;

    public final void setupViews() {
        if (AdUnitConfig.isNetworkAvailable(MainActivity.this)) {
            container = findViewById(R.id.container);
            findViewById(R.id.fb_Game).setOnClickListener(this);
            bottomNavigation = findViewById(R.id.bottomNavigationView);
            bottomNavigation.setOnNavigationItemSelectedListener(this);
            // Selecting item_Games makes the navigation bar call onNavigationItemSelected through
            // the listener set two lines above. That listener has to be set first, or the initial
            // HomeFragment would not be placed.
            bottomNavigation.setSelectedItemId(R.id.item_Games);
            findViewById(R.id.iv_Setting).setOnClickListener(this);
            adContainer = findViewById(R.id.relativeLayoutAds);
            // The banner fills relativeLayoutAds, which is looked up on the line before.
            AdManager.loadBanner(this, adContainer);
        } else {
            // Offline path: the dialog ignores back and outside touches, so
            // RestartDialogClickListener on the try-again text is the only way out.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.network_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
        AppUpdateComponent managerComponent;
        // The lock on AppUpdateManagerFactory.class makes sure its component is created at most
        // once, so every caller reads the same instance.
        synchronized (AppUpdateManagerFactory.class) {
            // Only the first caller creates the component; every later onCreate reuses the stored
            // one.
            if (AppUpdateManagerFactory.component == null) {
                Context applicationContext = getApplicationContext();
                AppUpdateManagerFactory.component = new AppUpdateComponent(
                        new AppUpdateModule(0, applicationContext == null ? this : applicationContext));
            }
            managerComponent = AppUpdateManagerFactory.component;
        }
        appUpdateManager = managerComponent.module.appUpdateManager();
        Task infoTask = appUpdateManager.getAppUpdateInfo();
        // The UpdateResultHandler is queued together with the main-thread executor, so it runs on
        // the UI thread. notifyListeners is then called on the task.
        infoTask.listenerQueue.add(
                new SuccessListenerEntry(TaskExecutors.MAIN_THREAD, new UpdateResultHandler(this)));
        infoTask.notifyListeners();
        // The install-state listener is registered once on each onCreate.
        appUpdateManager.registerListener(installStateListener);
        // This runs right after the update calls are started and does not wait for them to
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
                // A new transaction on the support fragment manager replaces whatever occupies
                // R.id.container. It is not added to the back stack, so back does not return to
                // the previous tab's fragment.
                BackStackRecord fragmentTransaction = new BackStackRecord(getSupportFragmentManager());
                fragmentTransaction.replace(R.id.container, new HomeFragment());
                fragmentTransaction.commit();
                return true;
            case R.id.item_Popular:
                // The tab is reported as selected right away by returning true, but its fragment
                // appears only after the interstitial callback.
                AdManager.showInterstitial(this, new OpenFirstFragmentAction(this));
                return true;
            case R.id.item_2Player:
                AdManager.showInterstitial(this, new OpenSecondFragmentAction(this));
                return true;
            case R.id.item_DGames:
                AdManager.showInterstitial(this, new OpenThirdFragmentAction(this));
                return true;
        }
        // Any other id returns false, so the bar does not mark it as selected.
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // The variable is shared by both cases. Each case builds its own listener, which starts
        // the target activity only when the interstitial step finishes.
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

                AdManager.showInterstitial(this, listener);
                break;
            // The settings icon follows the same pattern as the game button, but opens
            // SettingActivity.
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
