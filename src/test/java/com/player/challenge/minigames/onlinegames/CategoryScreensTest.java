/*
 * Robolectric tests of the category screens: HomeActivity's four lists and More buttons,
 * MoreGameActivity for a named category, and DetailActivity with its Play button. Each test builds
 * a database from one JSON object whose keys are category names and whose values are game lists,
 * idles the main looper so the data is bound, and reads list rows through GameRowTest.names.
 * Started activities are checked through the shadow's next started intent, whose AllGame extra
 * carries the category key.
 */
package com.player.challenge.minigames.onlinegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.ads.AdManager;

import com.player.challenge.minigames.onlinegames.Activity.DetailActivity;
import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    @Before
    public void reset() {
        // Each category gets its own names and a count from one to three, so a list filled from
        // the wrong key would not match.
        TestData.resetAds();
        TestData.database("{\"IOGames\":" + TestData.games("io1", "io2") + ",\"ActionGames\":" + TestData.games("ac1")
                + ",\"AdventureGames\":" + TestData.games("ad1", "ad2", "ad3") + ",\"ArcadeGames\":" + TestData.games("ar1") + "}");
    }

    /**
     * Clicking More must start MoreGameActivity with the category key as the AllGame extra.
     */
    private static void assertMoreOpens(HomeActivity home, TextView more, String category) {
        more.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreGameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(category, intent.getStringExtra("AllGame"));
    }

    /** Job 9: HomeActivity lists the four categories, and each More opens MoreGameActivity for its own. */
    @Test
    public void homeListsFourCategoriesAndEachMoreOpensItsOwn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets pending main-thread work finish before the lists are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Lists with more than one game are compared as sets because row order is not asserted.
        assertEquals(Set.of("io1", "io2"), Set.copyOf(GameRowTest.names(home.ioGamesList)));
        assertEquals(List.of("ac1"), GameRowTest.names(home.actionGamesList));
        assertEquals(Set.of("ad1", "ad2", "ad3"), Set.copyOf(GameRowTest.names(home.adventureGamesList)));
        assertEquals(List.of("ar1"), GameRowTest.names(home.arcadeGamesList));

        // The More buttons go through AdManager; with this activity registered and no cached ad
        // they continue at once, so the intent is already started when checked.
        AdManager.activity = home;
        assertMoreOpens(home, home.ioGamesMore, "IOGames");
        assertMoreOpens(home, home.actionGamesMore, "ActionGames");
        assertMoreOpens(home, home.adventureGamesMore, "AdventureGames");
        assertMoreOpens(home, home.arcadeGamesMore, "ArcadeGames");
    }

    /** Job 10: MoreGameActivity lists the category named by AllGame; a missing category leaves it empty. */
    @Test
    public void moreGamesListsTheNamedCategory() {
        MoreGameActivity more = Robolectric.buildActivity(MoreGameActivity.class,
                new Intent().putExtra("AllGame", "AdventureGames")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Set.of("ad1", "ad2", "ad3"), Set.copyOf(GameRowTest.names(more.gamesList)));

        // An unknown key gives no rows and an empty games list rather than an error.
        MoreGameActivity missing = Robolectric.buildActivity(MoreGameActivity.class,
                new Intent().putExtra("AllGame", "NoSuchGames")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, missing.gamesList.getChildCount());
        assertTrue(missing.games.isEmpty());
    }

    /** Job 12: DetailActivity shows the game and its category's games; Play opens the game after the ad. */
    @Test
    public void detailShowsGameAndPlayOpensItAfterTheAd() {
        // The extras name game ad2 in AdventureGames; the similar list then holds all three games
        // of that category, ad2 included.
        Intent start = new Intent().putExtra("game_name", "ad2").putExtra("game_icon", "icon/ad2")
                .putExtra("game_link", "link/ad2").putExtra("game_category", "AdventureGames");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ad2", ((TextView) detail.findViewById(R.id.txt_Name)).getText().toString());
        assertEquals(Set.of("ad1", "ad2", "ad3"), Set.copyOf(GameRowTest.names(detail.similarList)));

        // A held ad keeps Play waiting: no activity starts until the dismissal callback fires.
        TestData.HeldAd ad = new TestData.HeldAd();
        AdManager.activity = detail;
        AdManager.admobInterstitial = ad;
        detail.findViewById(R.id.txt_Play).performClick();
        assertNotNull(ad.shownOn);
        assertNull(shadowOf(detail).getNextStartedActivity());
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        // After dismissal WebViewActivity starts with the same name, icon and link extras the
        // detail screen received.
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("ad2", play.getStringExtra("game_name"));
        assertEquals("icon/ad2", play.getStringExtra("game_icon"));
        assertEquals("link/ad2", play.getStringExtra("game_link"));
    }
}
