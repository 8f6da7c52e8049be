/*
 * Checks that the splash screen copies the ad config node into AdUnitConfig, turns night mode off
 * and opens MainActivity nine seconds later.
 */
package com.player.challenge.minigames.onlinegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import util.AdUnitConfig;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashStoresAdConfigThenOpensMainAfterNineSeconds() {
        // Six ad unit ids with distinct short values, plus app_version 7 and ad_position 4, so
        // each stored field can be matched to its source.
        TestData.database("{\"getadsid\":{\"ads\":{\"admob_interstitial\":\"ai\",\"admob_native\":\"an\","
                + "\"admob_banner\":\"ab\",\"fb_interstitial\":\"fi\",\"fb_banner\":\"fb\",\"fb_native\":\"fn\","
                + "\"app_version\":7,\"ad_position\":4}}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the posted config read before the stored values are checked.
        shadowOf(Looper.getMainLooper()).idle();

        AdUnitConfig config = new AdUnitConfig(splash);
        assertEquals("ai", config.getAdUnitId("admob_interstitial"));
        assertEquals("an", config.getAdUnitId("admob_native"));
        assertEquals("ab", config.getAdUnitId("admob_banner"));
        assertEquals("fi", config.getAdUnitId("fb_interstitial"));
        assertEquals("fb", config.getAdUnitId("fb_banner"));
        assertEquals("fn", config.getAdUnitId("fb_native"));
        assertEquals(4, config.preferences.getInt("ad_position", 0));
        assertEquals(7, config.preferences.getInt("app_version", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.sDefaultNightMode);

        // 8.9 s starts nothing, and another 0.2 s (9.1 s in all) starts MainActivity, which
        // brackets a nine-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
