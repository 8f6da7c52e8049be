/*
 * Rebuilds HomeFragment's weekly-picks grid on each database data change. onDataChange clears
 * fragment.weeklyPicks and converts each child entry's node value to a been_Game with
 * JsonConverter. It then shuffles the list and sets a new PopularGameAdapter, tagged
 * "Weeklypicks", on weeklyPicksView. onCancelled does nothing, so a cancelled query leaves the
 * last loaded list in place.
 */
package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import database.AdConfigCallback;
import database.QueryResult;
import database.ResultCursor;
import gamelist.PopularGameAdapter;
import mapper.JsonConverter;
import snapshot.KeyValueEntry;
import snapshot.MapCodec;

import java.util.Collections;

public final class DGamesWeeklyLoadListener implements AdConfigCallback {
    public final HomeFragment fragment;
    public DGamesWeeklyLoadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(QueryResult data) {
        fragment.weeklyPicks.clear();
        ResultCursor result = data.children();
        while (result.iterator.hasNext()) {
            KeyValueEntry entry = (KeyValueEntry) result.iterator.next();
            // Builds the child reference for the entry's key; the reference itself is not used.
            result.parent.reference.child(entry.key.name);
            been_Game model = JsonConverter.convert(MapCodec.from(entry.node).node.getValue(), been_Game.class);
            fragment.weeklyPicks.add(model);
        }

        // The order is randomised on every callback, so children A, B, C might appear as C, A, B
        // after one update and as B, C, A after the next.
        Collections.shuffle(fragment.weeklyPicks);
        fragment.gameAdapter = new PopularGameAdapter(fragment.getContext(), fragment.weeklyPicks, "Weeklypicks");
        fragment.gameAdapter.notifyDataSetChanged();
        fragment.weeklyPicksView.setAdapter(fragment.gameAdapter);
    }
    @Override
    public final void onCancelled() {

    }
}
