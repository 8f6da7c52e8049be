/*
 * Robolectric tests of MainActivity's four bottom-navigation screens. start builds MainActivity
 * and idles the looper. press clicks a navigation entry by its child position, idles again and
 * returns the container showing the chosen screen. names reads each row's txt_GameName from a list
 * and sorts the result. assertMore clicks a More button and checks the MoreGameActivity intent it
 * starts. The database set before each test gives every category its own game names; the banner
 * test also steps BannerSlider and checks that leaving the games home stops its timer.
 */
package com.player.challenge.minigames.onlinegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import app.ads.AdManager;
import app.games.ui.BannerSlider;
import app.games.ui.HomeFragment;
import app.games.ui.HotMoreClickListener;

@RunWith(RobolectricTestRunner.class)
public class FragmentScreensTest {
    /**
     * Child positions of the entries inside bottomNavigationView, as press uses them.
     */
    static final int GAMES = 0, POPULAR = 1, TWO_PLAYER = 2, D_GAMES = 3;

    @Before
    public void resetAds() {
        TestData.resetAds();
        // Every category has distinct names and counts, so rows read from the wrong key would not
        // match.
        TestData.database("{\"Todaypicks\":" + TestData.games("t1", "t2") + ",\"Weeklypicks\":" + TestData.games("w1", "w2")
                + ",\"HotGame\":" + TestData.games("h1", "h2", "h3") + ",\"TopCategory\":" + TestData.games("c1", "c2")
                + ",\"TrendingGame\":" + TestData.games("r1") + ",\"NewGame\":" + TestData.games("n1", "n2")
                + ",\"2Player\":" + TestData.games("p1", "p2", "p3") + "}");
    }

    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static ViewGroup press(MainActivity main, int entry) {
        ((ViewGroup) main.findViewById(R.id.bottomNavigationView)).getChildAt(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // All screens are shown inside this one container, so callers look up their list ids in
        // it.
        return main.findViewById(R.id.container);
    }

    static List<String> names(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_GameName)).getText().toString());
        }
        // Sorting makes the comparison independent of the order in which rows are bound.
        Collections.sort(out);
        return out;
    }

    static void assertMore(MainActivity main, View screen, int buttonId, String category) {
        screen.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreGameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(category, intent.getStringExtra("AllGame"));
    }

    /** Job 5: the games home lists and its two More buttons. */
    @Test
    public void homeShowsItsListsAndMoreButtons() {
        MainActivity main = start();
        ViewGroup home = main.findViewById(R.id.container);
        // The games home reads Todaypicks, Weeklypicks and HotGame; More buttons are checked only
        // for Weeklypicks and HotGame.
        assertEquals(Arrays.asList("t1", "t2"), names(home, R.id.rv_Todaypicks));
        assertEquals(Arrays.asList("w1", "w2"), names(home, R.id.rv_Weeklypicks));
        assertEquals(Arrays.asList("h1", "h2", "h3"), names(home, R.id.rv_HotGame));
        assertMore(main, home, R.id.txt_MWeekly, "Weeklypicks");
        assertMore(main, home, R.id.txt_MHot, "HotGame");
    }

    /** Job 5: the banner pager starts on img_1, BannerSlider steps through img_1..6 and wraps; a tap opens the banner. */
    @Test
    public void bannerPagerSlidesWrapsAndOpensTheTappedBanner() {
        MainActivity main = start();
        View hot = main.findViewById(R.id.txt_MHot);
        // The fragment is reached through the More button's click listener, which holds it.
        HomeFragment home = ((HotMoreClickListener) shadowOf(hot).getOnClickListener()).fragment;
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The fragment's own timer may have posted a slide while the looper idled.
        home.bannerIndex = HomeFragment.INITIAL_SLOT;
        int[] images = {R.drawable.img_1, R.drawable.img_2, R.drawable.img_3, R.drawable.img_4, R.drawable.img_5, R.drawable.img_6};
        // Before any slide the pager shows img_1 as its single page.
        assertEquals(images[0], shownImage(pager));
        // Eight steps over six images: after img_6 (index 5) the slider wraps to img_1 and then
        // img_2, giving 0..5, 0, 1.
        int[] expected = {0, 1, 2, 3, 4, 5, 0, 1};
        for (int page : expected) {
            new BannerSlider(home).run();
            assertEquals(images[page], shownImage(pager));
        }
        // After the eight steps img_2 is shown, so the tap opens WebViewActivity with banner entry
        // 1's link, thumb and title.
        pager.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(home.bannerLinks[1], intent.getStringExtra("game_link"));
        assertEquals(home.bannerThumbs[1], intent.getStringExtra("game_icon"));
        assertEquals(home.bannerTitles[1], intent.getStringExtra("game_name"));

        // Leaving the games home stops its banner timer.
        press(main, POPULAR);
        // Scheduling on a cancelled Timer throws IllegalStateException, which shows that switching
        // to Popular cancelled the banner timer.
        assertThrows(IllegalStateException.class, () -> home.bannerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    private static int shownImage(ViewPager pager) {
        // The pager is expected to hold one page view at a time; the resource its drawable came
        // from identifies the image.
        assertEquals(1, pager.getChildCount());
        return shadowOf(((ImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    /** Job 6: Popular's three lists (the puzzle row from HotGame, at most 12 rows) and its More buttons. */
    @Test
    public void popularShowsItsListsAndMoreButtons() {
        // This database replaces the one set before the test; its thirteen HotGame entries check
        // the row cap on the puzzle list.
        TestData.database("{\"TopCategory\":" + TestData.games("c1", "c2") + ",\"TrendingGame\":" + TestData.games("r1")
                + ",\"HotGame\":" + TestData.games("h1", "h2", "h3", "h4", "h5", "h6", "h7", "h8", "h9", "h10", "h11", "h12", "h13")
                + "}");
        MainActivity main = start();
        ViewGroup popular = press(main, POPULAR);
        assertEquals(Arrays.asList("c1", "c2"), names(popular, R.id.rv_TopCategory));
        assertEquals(Arrays.asList("r1"), names(popular, R.id.rv_TrendingGame));
        // Only the count is checked, 12 of 13; the puzzle list's More uses the PuzzleGame key even
        // though its rows come from HotGame.
        assertEquals(12, names(popular, R.id.rv_PuzzleGame).size());
        assertMore(main, popular, R.id.txt_MTopCategory, "TopCategory");
        assertMore(main, popular, R.id.txt_MTrendingGame, "TrendingGame");
        assertMore(main, popular, R.id.txt_MPuzzleGame, "PuzzleGame");
    }

    /** Job 7: 2 Player's list. */
    @Test
    public void twoPlayerShowsItsList() {
        // The 2 Player screen lists the three 2Player games.
        ViewGroup twoPlayer = press(start(), TWO_PLAYER);
        assertEquals(Arrays.asList("p1", "p2", "p3"), names(twoPlayer, R.id.rv_2Player));
    }

    /** Job 8: D Games' lists; More for TopCategory opens at once, TrendingGame and NewGame after the shown ad. */
    @Test
    public void dGamesShowsItsListsAndMoreButtonsWaitForTheAd() {
        MainActivity main = start();
        ViewGroup dGames = press(main, D_GAMES);
        assertEquals(Arrays.asList("c1", "c2"), names(dGames, R.id.rv_TopCategory));
        assertEquals(Arrays.asList("r1"), names(dGames, R.id.rv_TrendingGame));
        assertEquals(Arrays.asList("n1", "n2"), names(dGames, R.id.rv_NewGame));

        // With a held ad cached, TopCategory's More starts at once and leaves the ad unshown.
        TestData.HeldAd ad = new TestData.HeldAd();
        AdManager.admobInterstitial = ad;
        assertMore(main, dGames, R.id.txt_MTopCategory, "TopCategory");
        assertNull(ad.shownOn);
        int[] buttons = {R.id.txt_MTrendingGame, R.id.txt_MTNewGame};
        String[] categories = {"TrendingGame", "NewGame"};
        // TrendingGame and NewGame show the ad first; no intent exists until dismissal, after
        // which the intent carries the matching AllGame key.
        for (int i = 0; i < 2; i++) {
            ad = new TestData.HeldAd();
            AdManager.admobInterstitial = ad;
            dGames.findViewById(buttons[i]).performClick();
            assertNotNull(ad.shownOn);
            assertNull(shadowOf(main).getNextStartedActivity());
            ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(categories[i], intent.getStringExtra("AllGame"));
        }
    }
}
