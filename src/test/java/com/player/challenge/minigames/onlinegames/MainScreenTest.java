/*
 * Checks MainActivity's four bottom tabs, its two top buttons, the banner slot and the app-open ad
 * shown on start. It reuses start, press, names and the tab constants from FragmentScreensTest.
 * Each category in the database holds one game, so a single name tells which screen sits in the
 * container. Interstitial waits are observed through TestData.HeldAd. The app-open case fills
 * App.adCache directly and drives App through its generated lifecycle adapter.
 */
package com.player.challenge.minigames.onlinegames;

import static com.player.challenge.minigames.onlinegames.FragmentScreensTest.D_GAMES;
import static com.player.challenge.minigames.onlinegames.FragmentScreensTest.GAMES;
import static com.player.challenge.minigames.onlinegames.FragmentScreensTest.POPULAR;
import static com.player.challenge.minigames.onlinegames.FragmentScreensTest.TWO_PLAYER;
import static com.player.challenge.minigames.onlinegames.FragmentScreensTest.names;
import static com.player.challenge.minigames.onlinegames.FragmentScreensTest.press;
import static com.player.challenge.minigames.onlinegames.FragmentScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.facebook.ads.AdView;
import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Activity.SettingActivity;
import com.player.challenge.minigames.onlinegames.Applicati.App;
import com.player.challenge.minigames.onlinegames.Applicati.App_LifecycleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.ads.AdManager;
import util.AdUnitConfig;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void resetAds() {
        // Clears static ad state that earlier tests may have left behind.
        TestData.resetAds();
        // One game per category: t1 Todaypicks, h1 HotGame, p1 2Player, n1 NewGame.
        TestData.database("{\"Todaypicks\":" + TestData.games("t1") + ",\"HotGame\":" + TestData.games("h1")
                + ",\"2Player\":" + TestData.games("p1") + ",\"NewGame\":" + TestData.games("n1") + "}");
    }

    /**
     * Removes and returns the class name of the next started activity; an activity must have been
     * started, or the call fails on null.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Job 4: the four tabs put their screens in the container, the two top buttons open theirs, the banner slot is filled. */
    @Test
    public void tabsShowTheirScreensAndTopButtonsOpenTheirs() {
        // The placement id is stored before start, so the banner built during setup reads it.
        new AdUnitConfig(RuntimeEnvironment.getApplication()).putString("fb_banner", "fb-banner-id");
        MainActivity main = start();
        ViewGroup slot = main.findViewById(R.id.relativeLayoutAds);
        assertEquals("fb-banner-id", ((AdView) slot.getChildAt(0)).placementId);
        ViewGroup container = main.findViewById(R.id.container);
        // The Games screen is the one shown after start, before any tab is pressed.
        assertEquals(Arrays.asList("t1"), names(container, R.id.rv_Todaypicks));

        // The Popular tab lists the HotGame entries in rv_PuzzleGame.
        assertEquals(Arrays.asList("h1"), names(press(main, POPULAR), R.id.rv_PuzzleGame));
        assertEquals(Arrays.asList("p1"), names(press(main, TWO_PLAYER), R.id.rv_2Player));
        assertEquals(Arrays.asList("n1"), names(press(main, D_GAMES), R.id.rv_NewGame));
        assertEquals(Arrays.asList("t1"), names(press(main, GAMES), R.id.rv_Todaypicks));
        // After five screen changes the container still has one child, so each tab switch replaces
        // its content rather than adding to it.
        assertEquals(1, container.getChildCount());

        main.findViewById(R.id.fb_Game).performClick();
        assertEquals(HomeActivity.class.getName(), started(main));
        main.findViewById(R.id.iv_Setting).performClick();
        assertEquals(SettingActivity.class.getName(), started(main));
    }

    /** Job 4: with an interstitial up, a tab and the games button wait until it is dismissed. */
    @Test
    public void tabsAndButtonsWaitForTheShownInterstitial() {
        MainActivity main = start();
        TestData.HeldAd ad = new TestData.HeldAd();
        AdManager.admobInterstitial = ad;
        // The press shows the ad, and the Games screen stays in the container until dismissal.
        ViewGroup container = press(main, POPULAR);
        assertNotNull(ad.shownOn);
        assertNotNull(container.findViewById(R.id.rv_Todaypicks));
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        // The swap to the Popular screen only happens inside the dismiss callback.
        assertNull(container.findViewById(R.id.rv_Todaypicks));
        assertNotNull(container.findViewById(R.id.rv_PuzzleGame));

        // A fresh held ad, since the first one is already dismissed.
        ad = new TestData.HeldAd();
        AdManager.admobInterstitial = ad;
        main.findViewById(R.id.fb_Game).performClick();
        assertNotNull(ad.shownOn);
        assertNull(shadowOf(main).getNextStartedActivity());
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertEquals(HomeActivity.class.getName(), started(main));
    }

    /** Job 15: the cached app-open ad is shown over the first activity; a repeated ON_START with one logger is skipped. */
    @Test
    public void foregroundShowsTheCachedAdOncePerLogger() {
        App app = (App) RuntimeEnvironment.getApplication();
        TestData.OpenAd first = new TestData.OpenAd();
        app.adCache.ad = first;
        // The load time is set to now, so the ad counts as just loaded.
        app.adCache.loadTime = System.currentTimeMillis();
        MainActivity main = start();
        assertSame(main, first.shownOn);
        // Showing the cached ad empties the cache slot, so it can be shown only once.
        assertNull(app.adCache.ad);

        // Generated lifecycle adapters ask MethodCallsLogger to approve each call, and a logger
        // refuses a method name it has already recorded.
        App_LifecycleAdapter adapter = new App_LifecycleAdapter(app);
        MethodCallsLogger logger = new MethodCallsLogger();
        // First call through this logger; the cache is empty at this point because the first ad
        // was consumed on start.
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        TestData.OpenAd second = new TestData.OpenAd();
        app.adCache.ad = second;
        app.adCache.loadTime = System.currentTimeMillis();
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        assertNull(second.shownOn);
        // A new logger approves the call again, and the cached ad is shown over main.
        adapter.callMethods(Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        assertSame(main, second.shownOn);
    }
}
