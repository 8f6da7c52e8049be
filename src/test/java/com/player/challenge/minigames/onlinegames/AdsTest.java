/*
 * Robolectric tests of the ad code: App.AdCache for the app-open ad, and AdManager's interstitial,
 * banner and native-ad paths. Each test starts after TestData.resetAds with a fresh activity. The
 * TestData ads record the activity they were shown on and expose their full-screen callback, so a
 * test can fire dismissal or failure itself. The shared calls list records which continuation ran
 * and in what order, which is how each test tells whether the caller went on at once or only after
 * the ad closed.
 */
package com.player.challenge.minigames.onlinegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.player.challenge.minigames.onlinegames.Applicati.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import util.AdUnitConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Names added by the continuations passed to show; assertions compare the whole list, so order
     * matters.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // AdManager keeps its state in static fields, so it is reset before each test to keep
        // tests from seeing each other's ads.
        TestData.resetAds();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Puts the ad into the application's single AdCache with a load time age milliseconds in the
     * past and returns that same cache, so later calls in one test overwrite it.
     */
    private static App.AdCache cache(AppOpenAd ad, long age) {
        App.AdCache cache = ((App) RuntimeEnvironment.getApplication()).adCache;
        cache.ad = ad;
        cache.loadTime = System.currentTimeMillis() - age;
        return cache;
    }

    /** Job 15: AdCache - no ad, fresh ad, expired ad, a second show, one load at a time. */
    @Test
    public void adCacheRules() {
        // An empty cache runs the continuation at once and is expected not to be left marked as
        // loading.
        App.AdCache cache = cache(null, 0);
        cache.show(activity, () -> calls.add("none"));
        assertEquals(List.of("none"), calls);
        assertFalse(cache.loading);

        TestData.OpenAd ad = new TestData.OpenAd();
        // A fresh ad is shown on this activity, then dropped from the cache; a test ad that is not
        // held closes on its own, so "dismissed" is already recorded.
        cache(ad, 0).show(activity, () -> calls.add("dismissed"));
        assertSame(activity, ad.shownOn);
        assertNull(cache.ad);
        assertFalse(cache.showing);
        assertEquals(List.of("none", "dismissed"), calls);

        TestData.OpenAd old = new TestData.OpenAd();
        // The age is 4 * 3,600,000 + 1,000 = 14,401,000 ms, one second past four hours, so the old
        // ad is not shown; the count reaching three shows the continuation still ran.
        cache(old, 4 * 3600_000L + 1000).show(activity, () -> calls.add("expired"));
        assertNull(old.shownOn);
        assertEquals(3, calls.size());

        TestData.OpenAd held = new TestData.OpenAd();
        held.hold = true;
        // A held ad stays on screen until its callback fires; the second show meanwhile does
        // nothing, not even run its continuation, so the count stays three.
        cache(held, 0).show(activity, () -> calls.add("held"));
        cache.show(activity, () -> calls.add("second"));
        assertEquals(3, calls.size());
        // Dismissing the held ad runs only its own continuation and clears showing; "second" never
        // appears.
        held.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertEquals(List.of("none", "dismissed", "expired", "held"), calls);
        assertFalse(cache.showing);

        // With a load already marked in progress, load is expected to leave the flag set and not
        // begin another.
        cache.loading = true;
        cache.load(activity);
        assertTrue(cache.loading);
    }

    /** Job 16: showInterstitial continues at once with no activity, offline, or no cached ad (loading one). */
    @Test
    public void interstitialContinuesWithoutAd() {
        // With no activity registered the continuation runs at once and AdManager.activity stays
        // null.
        AdManager.showInterstitial(activity, () -> calls.add("no activity"));
        assertNull(AdManager.activity);

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the device offline; showInterstitial still takes over
        // AdManager.activity, replacing other, before continuing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdManager.activity = other;
        AdManager.showInterstitial(activity, () -> calls.add("offline"));
        assertSame(activity, AdManager.activity);

        // Back online but with nothing cached, the call continues at once and again takes over
        // AdManager.activity.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        AdManager.activity = other;
        AdManager.showInterstitial(activity, () -> calls.add("no ad"));
        assertSame(activity, AdManager.activity);
        assertEquals(List.of("no activity", "offline", "no ad"), calls);
    }

    /** Job 16: a cached AdMob ad is shown and the caller continues on dismissal; one that fails falls back. */
    @Test
    public void interstitialShownOrFallsBack() {
        AdManager.activity = activity;
        TestData.HeldAd ad = new TestData.HeldAd();
        AdManager.admobInterstitial = ad;
        AdManager.showInterstitial(activity, () -> calls.add("dismissed"));
        assertSame(activity, ad.shownOn);
        // Nothing runs while the ad is on screen; the continuation waits for the dismissal
        // callback.
        assertTrue(calls.isEmpty());
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertEquals(List.of("dismissed"), calls);

        // This ad reports a show failure from inside show, which sends the flow to its fallback.
        AdManager.admobInterstitial = new TestData.HeldAd() {
            @Override
            public void show(Activity activity) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent();
            }
        };
        AdManager.showInterstitial(activity, () -> calls.add("fallback"));
        // After the failure interstitialAd is set, the loading dialog is dismissed and
        // AdUnitConfig.loadingDialog cleared, and only then does "fallback" run.
        assertTrue(AdManager.interstitialAd != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(AdUnitConfig.loadingDialog);
        assertEquals(List.of("dismissed", "fallback"), calls);
    }

    /** Job 16: banner and native ad fall back to Audience Network when AdMob fails. */
    @Test
    public void bannerAndNativeFallBack() {
        FrameLayout slot = new FrameLayout(activity);
        // AdMob's banner fails here, so the slot ends up holding an Audience Network AdView.
        AdManager.loadBanner(activity, slot);
        assertTrue(slot.getChildAt(0) instanceof AdView);

        View before = new View(activity);
        slot.removeAllViews();
        slot.addView(before);
        // The native fallback creates fbNativeAd, but the slot still holds only the view placed
        // before the call.
        AdManager.loadNativeAd(activity, slot);
        assertTrue(AdManager.fbNativeAd != null);
        assertEquals(1, slot.getChildCount());
        assertSame(before, slot.getChildAt(0));
    }

    /** Job 16: populateNativeAdView fills the assets the ad has and hides the missing ones. */
    @Test
    public void nativeAdViewFilled() {
        // Both views are inflated from the same layout, so their asset views share ids.
        NativeAdView full = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_ad_layout, null);
        ColorDrawable icon = new ColorDrawable(0xFF00FF00);
        AdManager.populateNativeAdView(new NativeAd("Head", "Body", "Install", icon), full, activity);
        assertEquals("Head", text(full, R.id.ad_headline));
        assertEquals("Body", text(full, R.id.ad_body));
        assertEquals("Install", text(full, R.id.ad_call_to_action));
        assertSame(icon, ((ImageView) full.findViewById(R.id.ad_app_icon)).getDrawable());

        NativeAdView bare = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_ad_layout, null);
        // A missing body and call to action become INVISIBLE and keep their space, while a missing
        // icon becomes GONE.
        AdManager.populateNativeAdView(new NativeAd("Only", null, null, null), bare, activity);
        assertEquals("Only", text(bare, R.id.ad_headline));
        assertEquals(View.INVISIBLE, bare.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, bare.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.ad_app_icon).getVisibility());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
