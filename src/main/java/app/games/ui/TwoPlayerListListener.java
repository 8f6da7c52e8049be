/*
 * Fills TwoPlayerFragment's items list from the "2Player" query result and shows it in the
 * fragment's grid. Each call clears the list, converts every child node to a been_Game, shuffles
 * the list, and sets a new CategoryGameAdapter on recyclerView.
 */
package app.games.ui;

import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import snapshot.MapCodec;

import gamelist.CategoryGameAdapter;

public final class TwoPlayerListListener implements database.AdConfigCallback {
    public final TwoPlayerFragment fragment;

    public TwoPlayerListListener(TwoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(database.QueryResult snapshot) {
        // items must already exist, and loadContent creates it before issuing the query; clearing
        // makes a repeated delivery replace the list.
        fragment.items.clear();
        database.ResultCursor children = snapshot.children();
        while (children.iterator.hasNext()) {
            snapshot.KeyValueEntry entry = (snapshot.KeyValueEntry) children.iterator.next();
            // the result of this call is not used
            children.parent.reference.child(entry.key.name);
            been_Game game = mapper.JsonConverter.convert(MapCodec.from(entry.node).node.getValue(), been_Game.class);
            fragment.items.add(game);
        }
        Collections.shuffle(fragment.items);

        // The "2Player" tag matches the database child that loadContent queries.
        fragment.adapter = new CategoryGameAdapter(fragment.getContext(), fragment.items, "2Player");
        fragment.adapter.notifyDataSetChanged();
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    @Override public final void onCancelled() {}
}
