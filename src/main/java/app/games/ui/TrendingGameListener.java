/*
 * Fills PopularFragment's trendingGames from a query result and shows it in trendingList. Each
 * call clears the list, converts every child node to a been_Game, shuffles the list, then attaches
 * a new PopularGameAdapter tagged "TrendingGame".
 */
package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import snapshot.MapCodec;

import gamelist.PopularGameAdapter;

public final class TrendingGameListener implements database.AdConfigCallback {
    public final PopularFragment fragment;

    public TrendingGameListener(PopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onDataChange(database.QueryResult snapshot) {
        // Without this clear, each new delivery would add every game a second time.
        fragment.trendingGames.clear();
        database.ResultCursor children = snapshot.children();
        while (children.iterator.hasNext()) {
            snapshot.KeyValueEntry entry = (snapshot.KeyValueEntry) children.iterator.next();
            // the result of this call is not used
            children.parent.reference.child(entry.key.name);
            been_Game game = mapper.JsonConverter.convert(MapCodec.from(entry.node).node.getValue(), been_Game.class);
            fragment.trendingGames.add(game);
        }
        Collections.shuffle(fragment.trendingGames);

        // This shares the gameAdapter field with TopCategoryListener, so the field ends up holding
        // whichever adapter was created last.
        fragment.gameAdapter = new PopularGameAdapter(fragment.getContext(), fragment.trendingGames, "TrendingGame");
        fragment.gameAdapter.notifyDataSetChanged();
        fragment.trendingList.setAdapter(fragment.gameAdapter);
    }

    @Override public final void onCancelled() {}
}
