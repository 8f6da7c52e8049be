/*
 * Application subclass that starts the Audience Network, OneSignal and mobile ads SDKs once at
 * process start, then shows a cached app-open ad each time the app comes back to the foreground.
 * It tracks the most recently started activity through the activity lifecycle callbacks, skipping
 * updates while an ad is on screen. It receives the process ON_START event as a lifecycle
 * observer. AdCache holds at most one loaded ad with its loading and showing flags, and
 * AdDismissCallback resets those flags and starts the next load once an ad closes or fails to
 * show.
 */
package com.player.challenge.minigames.onlinegames.Applicati;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c4.l2_2;
import c4.m2_2;
import c4.p;
import c4.p2_2;
import c4.q2_2;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.onesignal.OneSignal;

import e5.c10;
import e5.gr;
import e5.m90;
import e5.qs;
import e5.u90;

import java.util.Date;

public class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Activity that onMoveToForeground shows the ad over; it stays null until the first activity
     * starts.
     */
    public Activity currentActivity;
    /**
     * Assigned at the end of onCreate; onActivityStarted and onMoveToForeground dereference it, so
     * they rely on onCreate having finished.
     */
    public AdCache adCache;

    /**
     * Called when the ad flow for one show request is over: right away if no ad is ready,
     * otherwise when the ad is dismissed or fails to show.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Non-static inner class, so each cache keeps a reference to its enclosing App.
     */
    public final class AdCache {
        /**
         * Wall-clock milliseconds of the last successful load; it is 0 until then.
         */
        public long loadTime = 0;
        /**
         * Set while a request is in flight so load does not start a second one; it is cleared on
         * both success and failure.
         */
        public boolean loading = false;
        public AppOpenAd ad = null;
        /**
         * True from show until AdDismissCallback clears it; it blocks a second show and freezes
         * currentActivity.
         */
        public boolean showing = false;

        public final boolean isAdAvailable() {
            // Ads older than four hours count as unavailable: 60*60*1000*4 = 14,400,000 ms, so an
            // ad loaded at time t is still valid at t + 14,399,999 ms.
            boolean notExpired = (new Date().getTime() - loadTime) < 60 * 60 * 1000 * 4;
            return ad != null && notExpired;
        }

        public final void load(Context context) {
            // No new request is made while one is pending or a fresh ad is cached; an expired ad
            // is replaced by the next load.
            if (loading || isAdAvailable()) {
                return;
            }

            loading = true;
            String adUnitId = "YOUR_AD_UNIT_ID";
            AdRequest request = new AdRequest(new AdRequest.Builder());
            AppOpenAd.load(context, adUnitId, request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    loading = false;
                }

                @Override
                public void onAdLoaded(Object loadedAd) {
                    ad = (AppOpenAd) loadedAd;
                    loading = false;
                    // loadTime is set only on success, which starts the four-hour window.
                    loadTime = new Date().getTime();
                }
            });
        }

        /**
         * The listener is called once per call unless an ad is already showing, in which case the
         * call does nothing.
         */
        public final void show(Activity activity, DismissListener listener) {
            if (showing) {
                return;
            }

            // With no usable ad the caller continues at once, and a load starts for the next
            // foreground event.
            if (!isAdAvailable()) {
                listener.onDismiss();
                load(activity);
                return;
            }

            // The callback is attached before show so that dismissal and show failure reach this
            // cache.
            ad.setFullScreenContentCallback(new AdDismissCallback(activity, this, listener));

            showing = true;
            ad.show(activity);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While showing is true, started activities are ignored, so currentActivity keeps the
        // activity the ad was shown over.
        if (!adCache.showing) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    public App() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        AudienceNetworkAds.initialize(this);
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        AudienceNetworkAds.initialize(this);

        // Mobile ads SDK initialization with initCallback as completion listener
        InitCallback initCallback = new InitCallback();
        q2_2 settingManager = q2_2.b();
        boolean startInit = false;
        // Under the lock on settingManager.a, only the third branch sets c, queues initCallback
        // and lets the block below run; the other two branches end initialization here.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initCallback);
            } else if (settingManager.d) {
                settingManager.a();
            } else {
                settingManager.c = true;
                settingManager.b.add(initCallback);
                startInit = true;
            }
        }
        if (startInit) {
            // Runs under a second lock on settingManager.e; a RemoteException is logged and the
            // remaining steps still run.
            synchronized (settingManager.e) {
                try {
                    settingManager.e(this);
                    settingManager.f.A0(new p2_2(settingManager));
                    settingManager.f.J2(new c10());
                    settingManager.g.getClass();
                    settingManager.g.getClass();
                } catch (RemoteException e) {
                    u90.h("MobileAdsSettingManager initialization failed", e);
                }
                gr.b(this);
                // The branch is chosen from values read through qs and gr.Y7: the first two hand
                // the work to executors, and only the last runs on the calling thread.
                if ((Boolean) qs.a.d() && (Boolean) p.d.c.a(gr.Y7)) {
                    u90.b("Initializing on bg thread");
                    m90.a.execute(new l2_2(settingManager, this, initCallback));
                } else if ((Boolean) qs.b.d() && (Boolean) p.d.c.a(gr.Y7)) {
                    m90.b.execute(new m2_2(settingManager, this, initCallback));
                } else {
                    u90.b("Initializing on calling thread");
                    settingManager.d(this);
                }
            }
        }

        // Registers for process-wide events so that ON_START reaches onMoveToForeground through
        // App_LifecycleAdapter.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);

        adCache = new AdCache();
    }

    /**
     * LifecycleObserver method that shows the cached ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // No follow-up action is needed after the ad, so an EmptyDismissListener is passed.
        adCache.show(currentActivity, new EmptyDismissListener());
    }
}
