/*
 * Covers the splash update dialog, the offline Try Again dialog in the splash, HomeActivity and a
 * MainActivity tab, WebViewActivity's page client and back flow, and the intents started by the
 * settings rows. setUp keeps the network info Robolectric reports at start, so network(boolean)
 * can switch between that and null through the shadow ConnectivityManager. The shared database
 * sets app_version 5 and ad_position 3 and gives IOGames two games, TopCategory three,
 * TrendingGame one and HotGame two. The row counts asserted below follow from those sizes.
 */
package com.player.challenge.minigames.onlinegames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.Base64;

import app.ads.AdManager;
import util.AdUnitConfig;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The connected network at start, kept so that a test can restore it after going offline.
     */
    private NetworkInfo online;

    @Before
    public void setUp() {
        TestData.resetAds();
        // Captured before any test turns the network off.
        online = connectivity().getActiveNetworkInfo();
        TestData.database("{\"getadsid\":{\"ads\":{\"app_version\":5,\"ad_position\":3}},"
                + "\"IOGames\":" + TestData.games("Io1", "Io2") + ",\"TopCategory\":" + TestData.games("Top1", "Top2", "Top3")
                + ",\"TrendingGame\":" + TestData.games("Tr1") + ",\"HotGame\":" + TestData.games("Hot1", "Hot2") + "}");
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void network(boolean on) {
        // With null set, getActiveNetworkInfo returns null, which the screens treat as being
        // offline.
        shadowOf(connectivity()).setActiveNetworkInfo(on ? online : null);
    }

    /**
     * The most recent dialog must already be showing; it is returned so its buttons can be
     * clicked.
     */
    private static Dialog tryAgainDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Job 2: app_version 8 shows item_update; Update opens the store page, No finishes, no MainActivity. */
    @Test
    public void newerVersionShowsUpdateDialog() {
        // Replaces the shared database with only a config whose app_version is 8.
        TestData.database("{\"getadsid\":{\"ads\":{\"app_version\":8,\"ad_position\":3}}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.txt_Update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + splash.getPackageName(),
                store.getDataString());
        // Opening the store page does not finish the splash; only No does.
        assertFalse(splash.isFinishing());

        // Ten seconds is past the nine-second delay StartTest measures, yet no activity starts
        // while the update dialog is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.findViewById(R.id.txt_No).performClick();
        assertTrue(splash.isFinishing());
    }

    /** Job 3: the splash offline reads no configuration; Try Again online reads it and closes the dialog. */
    @Test
    public void splashRetriesOnline() {
        network(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Offline, the splash stores no config and opens nothing, even after ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Dialog dialog = tryAgainDialog();
        AdUnitConfig config = new AdUnitConfig(splash);
        // No app_version key means the config was never read.
        assertFalse(config.preferences.contains("app_version"));
        assertNull(shadowOf(splash).getNextStartedActivity());

        network(true);
        dialog.findViewById(R.id.txt_TryAgain).performClick();
        // The retry's read runs as posted work on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // 5 comes from setUp's config node.
        assertEquals(5, config.preferences.getInt("app_version", 0));
    }

    /** Job 3: HomeActivity offline builds nothing; Try Again online builds the lists and closes the dialog. */
    @Test
    public void activityRetriesOnline() {
        network(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = tryAgainDialog();
        // The list field stays null because the lists are not built while offline.
        assertNull(home.ioGamesList);

        network(true);
        dialog.findViewById(R.id.txt_TryAgain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Two rows, one for each of Io1 and Io2.
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.rv_IOGames)).getChildCount());
    }

    /** Job 3: Popular pressed offline shows the dialog; Try Again online builds its lists and closes it. */
    @Test
    public void fragmentRetriesOnline() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is built online so its first screen loads; the network is dropped only
        // before the tab press.
        shadowOf(Looper.getMainLooper()).idle();
        network(false);
        // Child 1 of the bottom bar is the Popular tab.
        main.bottomNavigation.getChildAt(1).performClick();
        Dialog dialog = tryAgainDialog();
        // The list exists but has no rows, since its data was not read offline.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.rv_TopCategory)).getChildCount());

        network(true);
        dialog.findViewById(R.id.txt_TryAgain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Three TopCategory games and two HotGame games, the latter shown in rv_PuzzleGame.
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.rv_TopCategory)).getChildCount());
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.rv_PuzzleGame)).getChildCount());
    }

    /** Job 13: the game loads with its title; the page client blocks ad hosts, injects style.css; Back asks first. */
    @Test
    public void webViewPlaysGame() throws Exception {
        Intent intent = new Intent().putExtra("game_link", "https://games.example/run")
                .putExtra("game_name", "Chess").putExtra("game_icon", "https://games.example/icon.png");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_PlayGame);
        assertEquals("https://games.example/run", shadowOf(web).getLastLoadedUrl());
        assertEquals("Chess", ((TextView) activity.findViewById(R.id.txt_Title)).getText().toString());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // Each of these URLs must be answered with an empty text/plain body: read returns -1 at
        // once.
        for (String url : new String[] {"https://www.google.com/ads.js", "https://connect.facebook.net/x",
                "https://cdn.example/5a6895c0f28fb.png"}) {
            WebResourceResponse response = client.shouldInterceptRequest(web, url);
            assertEquals("text/plain", response.getMimeType());
            assertEquals(-1, response.getData().read());
        }
        // A null response is the WebViewClient way of letting the WebView load the request itself.
        assertNull(client.shouldInterceptRequest(web, "https://games.example/game.js"));

        View loader = activity.findViewById(R.id.rl_Loader);
        assertEquals(View.VISIBLE, loader.getVisibility());
        // Finishing the page loads a javascript: URL, which then becomes the last loaded URL.
        client.onPageFinished(web, "https://games.example/run");
        String script = shadowOf(web).getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:"));
        // Plus 6 skips the six characters of "atob('", and the text up to "')" is compared byte
        // for byte with the decoded asset.
        int start = script.indexOf("atob('") + 6;
        String encoded = script.substring(start, script.indexOf("')", start));
        try (InputStream css = activity.getAssets().open("style.css")) {
            assertArrayEquals(css.readAllBytes(), Base64.getDecoder().decode(encoded));
        }
        // The loader overlay is hidden once the page finishes.
        assertEquals(View.GONE, loader.getVisibility());

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing No only closes the dialog; the activity keeps running.
        dialog.findViewById(R.id.txt_No).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // This ad's show does nothing, so the ad stays up until the test fires its dismiss
        // callback.
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity shownOn) {
            }
        };
        AdManager.activity = activity;
        AdManager.admobInterstitial = ad;
        activity.onBackPressed();
        // Choosing Yes while an interstitial is available puts off finishing until the ad is
        // dismissed.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_Yes).performClick();
        assertFalse(activity.isFinishing());
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertTrue(activity.isFinishing());
    }

    /** Job 14: Share, Rate us, Feedback and Privacy policy start their intents. */
    @Test
    public void settingsActions() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each press clicks a row and returns the intent it started.
        Intent chooser = press(activity, R.id.ll_Share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries the store link built from the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + activity.getPackageName()));

        Intent rate = press(activity, R.id.ll_Rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        Intent mail = press(activity, R.id.ll_Feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        Intent policy = press(activity, R.id.ll_PP);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getData().getScheme().startsWith("http"));

        // With no app for the market scheme, Rate us opens the store's web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for the https store URL so the fallback intent resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // The intent recorded for this click carries the web store URL.
        assertEquals(web.getDataString(), press(activity, R.id.ll_Rateus).getDataString());
    }

    /**
     * Clicks the view and removes the next started intent, which is null if the click started
     * nothing.
     */
    private static Intent press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
