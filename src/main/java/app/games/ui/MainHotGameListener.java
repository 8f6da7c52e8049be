/*
 * Loads the popular screen's puzzleGames list from a query result. Each call clears the list,
 * converts every child node to a been_Game, shuffles the list, and sets a new HotGameAdapter on
 * puzzleList.
 */
package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import snapshot.MapCodec;

import gamelist.HotGameAdapter;

public final class MainHotGameListener implements database.AdConfigCallback {
    public final PopularFragment fragment;

    public MainHotGameListener(PopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(database.QueryResult snapshot) {
        // Clearing first means a second delivery replaces the list instead of appending
        // duplicates.
        fragment.puzzleGames.clear();
        database.ResultCursor children = snapshot.children();
        while (children.iterator.hasNext()) {
            snapshot.KeyValueEntry entry = (snapshot.KeyValueEntry) children.iterator.next();
            // the result of this call is not used
            children.parent.reference.child(entry.key.name);
            been_Game game = mapper.JsonConverter.convert(MapCodec.from(entry.node).node.getValue(), been_Game.class);
            fragment.puzzleGames.add(game);
        }
        Collections.shuffle(fragment.puzzleGames);

        fragment.adapter = new HotGameAdapter(fragment.getContext(), fragment.puzzleGames);
        fragment.adapter.notifyDataSetChanged();
        fragment.puzzleList.setAdapter(fragment.adapter);
    }

    /**
     * On cancel, puzzleGames and the adapter keep their previous contents.
     */
    @Override public final void onCancelled() {}
}
