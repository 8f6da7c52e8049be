/*
 * Fills the home fragment's hot game list from a query result and shows it in a shuffled grid.
 * Each call clears the list, converts every child node to a been_Game, shuffles the list, and
 * installs a new HotGameAdapter on hotGameView.
 */
package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import snapshot.MapCodec;

import gamelist.HotGameAdapter;

public final class HotGameListener implements database.AdConfigCallback {
    public final HomeFragment fragment;

    public HotGameListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(database.QueryResult snapshot) {
        // Clearing first makes a repeated callback replace the list rather than append a second
        // copy of each game.
        fragment.hotGames.clear();
        database.ResultCursor children = snapshot.children();
        while (children.iterator.hasNext()) {
            snapshot.KeyValueEntry entry = (snapshot.KeyValueEntry) children.iterator.next();
            // the result of this call is not used
            children.parent.reference.child(entry.key.name);
            been_Game game = mapper.JsonConverter.convert(MapCodec.from(entry.node).node.getValue(), been_Game.class);
            fragment.hotGames.add(game);
        }
        Collections.shuffle(fragment.hotGames);


        HotGameAdapter hotGameAdapter1 = new HotGameAdapter(fragment.getContext(), fragment.hotGames);
        fragment.hotGameAdapter = hotGameAdapter1;
        fragment.hotGameAdapter.notifyDataSetChanged();
        fragment.hotGameView.setAdapter(fragment.hotGameAdapter);
    }

    /**
     * A cancelled query leaves the list and adapter as they were.
     */
    @Override
    public final void onCancelled() {}
}
