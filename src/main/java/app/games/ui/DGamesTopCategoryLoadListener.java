/*
 * Rebuilds HomeFragment's today-picks grid whenever its database query reports data. onDataChange
 * empties fragment.todayPicks and converts every child entry's node value to a been_Game through
 * JsonConverter. It then shuffles the result and attaches a new TodayPicksAdapter to
 * todayPicksView. The fragment's todayPicks and todayPicksView must already exist before the first
 * callback.
 */
package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import database.AdConfigCallback;
import database.QueryResult;
import database.ResultCursor;
import gamelist.TodayPicksAdapter;
import mapper.JsonConverter;
import snapshot.KeyValueEntry;
import snapshot.MapCodec;

import java.util.Collections;

public final class DGamesTopCategoryLoadListener implements AdConfigCallback {
    public final HomeFragment fragment;
    public DGamesTopCategoryLoadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(QueryResult data) {
        // Clearing first means a repeated data change replaces the list rather than appending to
        // it; an empty result leaves an empty grid.
        fragment.todayPicks.clear();
        ResultCursor result = data.children();
        while (result.iterator.hasNext()) {
            KeyValueEntry entry = (KeyValueEntry) result.iterator.next();
            // Builds the child reference for the entry's key; the reference itself is not used.
            result.parent.reference.child(entry.key.name);
            been_Game model = JsonConverter.convert(MapCodec.from(entry.node).node.getValue(), been_Game.class);
            fragment.todayPicks.add(model);
        }

        Collections.shuffle(fragment.todayPicks);
        fragment.topAdapter = new TodayPicksAdapter(fragment.getContext(), fragment.todayPicks);
        fragment.topAdapter.notifyDataSetChanged();
        fragment.todayPicksView.setAdapter(fragment.topAdapter);
    }
    @Override
    public final void onCancelled() {

    }
}
