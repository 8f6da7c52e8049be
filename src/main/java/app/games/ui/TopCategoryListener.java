/*
 * Fills PopularFragment's topCategoryGames from a query result and shows it in topCategoryList.
 * Each call clears the list, converts every child node to a been_Game, shuffles the list, then
 * builds a PopularGameAdapter tagged "TopCategory" and attaches it.
 */
package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import snapshot.MapCodec;

import gamelist.PopularGameAdapter;

public final class TopCategoryListener implements database.AdConfigCallback {
    public final PopularFragment fragment;

    public TopCategoryListener(PopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(database.QueryResult snapshot) {
        // Clearing first makes a repeated callback replace the list rather than append duplicates.
        fragment.topCategoryGames.clear();
        database.ResultCursor children = snapshot.children();
        while (children.iterator.hasNext()) {
            snapshot.KeyValueEntry entry = (snapshot.KeyValueEntry) children.iterator.next();
            // the result of this call is not used
            children.parent.reference.child(entry.key.name);
            been_Game game = mapper.JsonConverter.convert(MapCodec.from(entry.node).node.getValue(), been_Game.class);
            fragment.topCategoryGames.add(game);
        }

        // Shuffle and set adapter for top category games
        Collections.shuffle(fragment.topCategoryGames);
        // TrendingGameListener also assigns gameAdapter, so the field refers to whichever adapter
        // was built last; topCategoryList keeps its own adapter through setAdapter.
        fragment.gameAdapter = new PopularGameAdapter(fragment.getContext(), fragment.topCategoryGames, "TopCategory");
        fragment.gameAdapter.notifyDataSetChanged();
        fragment.topCategoryList.setAdapter(fragment.gameAdapter);
    }

    @Override
    public final void onCancelled() {
    }
}
