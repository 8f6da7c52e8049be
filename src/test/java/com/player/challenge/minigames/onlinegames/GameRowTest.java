/*
 * Drives real activities under Robolectric against a JSON game database that TestData writes, then
 * clicks rows in four game lists and checks the intent each click starts. assertRowsOpenDetail is
 * the shared check: it clicks row 1, then installs a held interstitial and clicks row 2, whose
 * navigation waits for the ad to be dismissed. The before-test step clears the static AdManager
 * fields and stores ad_position 2, and every row check depends on that value. The second test
 * counts the laid-out rows to check the twelve-row limit.
 */
package com.player.challenge.minigames.onlinegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.player.challenge.minigames.onlinegames.Activity.DetailActivity;
import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import util.AdUnitConfig;

@RunWith(RobolectricTestRunner.class)
public class GameRowTest {

    @Before
    public void reset() {
        // AdManager keeps its ads and activity in static fields that outlive a single test, so
        // they are cleared before each one.
        TestData.resetAds();
        // commit writes synchronously, so the value is stored before any activity built later in
        // the test reads it.
        new AdUnitConfig(RuntimeEnvironment.getApplication()).preferences.edit().putInt("ad_position", 2).commit();
    }

    /**
     * Reads the game name of each child in order; a RecyclerView only has children for rows it has
     * laid out, so this reflects bound rows, not the adapter's full size.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_GameName)).getText().toString());
        }
        return names;
    }

    /**
     * Pairs arguments as key, value, key, value; json("A", "{}", "B", "{}") gives {"A":{},"B":{}}.
     * Values are inserted raw and must already be JSON, and the argument count must be even.
     */
    private static String json(String... nodes) {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < nodes.length; i += 2) {
            out.append(i == 0 ? "" : ",").append('"').append(nodes[i]).append("\":").append(nodes[i + 1]);
        }
        return out.append("}").toString();
    }

    /**
     * TestData.games stores "icon/" and "link/" followed by the game name, so the name alone
     * predicts all three extras; game "b" expects icon/b and link/b.
     */
    private static void assertOpensDetail(Intent intent, String name, String category) {
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("game_name"));
        assertEquals("icon/" + name, intent.getStringExtra("game_icon"));
        assertEquals("link/" + name, intent.getStringExtra("game_link"));
        assertEquals(category, intent.getStringExtra("game_category"));
    }

    /** Row 1 opens DetailActivity at once; row 2 (a multiple of ad_position 2) only after the ad is dismissed. */
    private static void assertRowsOpenDetail(Activity host, RecyclerView list, String category) {
        // Names are captured before any click, so the expected extras come from what the rows
        // actually display.
        List<String> names = names(list);
        list.getChildAt(1).findViewById(R.id.ll_Game).performClick();
        // getNextStartedActivity removes the intent it returns, so the null check after the ad
        // click sees only activities started by that click.
        assertOpensDetail(shadowOf(host).getNextStartedActivity(), names.get(1), category);

        // The held ad stays up until the test fires its dismiss callback, so the deferred
        // navigation can be observed in between.
        TestData.HeldAd ad = new TestData.HeldAd();
        AdManager.activity = host;
        AdManager.admobInterstitial = ad;
        list.getChildAt(2).findViewById(R.id.ll_Game).performClick();
        assertNotNull(ad.shownOn);
        assertNull(shadowOf(host).getNextStartedActivity());
        // Fires the callback that the code under test set on the ad; only this releases the
        // pending DetailActivity start.
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertOpensDetail(shadowOf(host).getNextStartedActivity(), names.get(2), category);
    }

    /** Job 11: a row of each of the four adapters opens DetailActivity with its game and the list's category. */
    @Test
    public void rowsOfEachAdapterOpenDetail() {
        // Each category gets three games, so row index 2 exists in every list the test clicks.
        TestData.database(json("IOGames", TestData.games("a", "b", "c"), "Weeklypicks", TestData.games("d", "e", "f"),
                "HotGame", TestData.games("g", "h", "i"), "Todaypicks", TestData.games("j", "k", "l")));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the posted work that fills and lays out the lists before their children are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertRowsOpenDetail(home, home.ioGamesList, "IOGames");

        // The "AllGame" extra picks the category that MoreGameActivity lists, and the detail
        // intent must carry that same category.
        MoreGameActivity more = Robolectric.buildActivity(MoreGameActivity.class,
                new Intent().putExtra("AllGame", "Weeklypicks")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertRowsOpenDetail(more, more.gamesList, "Weeklypicks");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hot = main.findViewById(R.id.rv_HotGame);
        // All three HotGame rows must be laid out before indexes 1 and 2 are clicked.
        assertEquals(3, hot.getChildCount());
        assertRowsOpenDetail(main, hot, "HotGame");
        assertRowsOpenDetail(main, main.findViewById(R.id.rv_Todaypicks), "Todaypicks");

        // With no ad_position stored, every row opens DetailActivity at once.
        new AdUnitConfig(main).preferences.edit().remove("ad_position").commit();
        // Any click that tried to show an interstitial would record its activity in shownOn and
        // fail the final null check.
        TestData.HeldAd ad = new TestData.HeldAd();
        AdManager.admobInterstitial = ad;
        for (RecyclerView list : new RecyclerView[] {home.ioGamesList, more.gamesList, hot, main.findViewById(R.id.rv_Todaypicks)}) {
            list.getChildAt(0).findViewById(R.id.ll_Game).performClick();
            // Each list's context is cast to its host activity to read intents started from that
            // host.
            assertNotNull(shadowOf((Activity) list.getContext()).getNextStartedActivity());
        }
        assertNull(ad.shownOn);
    }

    /** Job 11: PopularGameAdapter and HotGameAdapter show at most 12 rows and no more than the list holds. */
    @Test
    public void popularAndHotListsShowAtMostTwelveRows() {
        String thirteen = TestData.games("n1", "n2", "n3", "n4", "n5", "n6", "n7", "n8", "n9", "n10", "n11", "n12", "n13");
        // Thirteen games go into both capped lists, while ActionGames gets only two, so the check
        // below confirms that the cap does not pad short lists.
        TestData.database(json("IOGames", thirteen, "ActionGames", TestData.games("a", "b"), "HotGame", thirteen));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, home.ioGamesList.getChildCount());
        assertEquals(2, home.actionGamesList.getChildCount());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, ((RecyclerView) main.findViewById(R.id.rv_HotGame)).getChildCount());
    }
}
