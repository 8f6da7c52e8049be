/*
 * Fills DGamesFragment's top-category grid from database data changes. onDataChange clears
 * fragment.topCategoryGames, converts each child entry's node value to a been_Game via
 * JsonConverter and shuffles the list. It then sets a new PopularGameAdapter tagged "TopCategory"
 * on topCategoryList. The adapter also goes into the fragment's shared gameAdapter field.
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

public final class PopularTopCategoryLoadListener implements AdConfigCallback {
    public final DGamesFragment fragment;
    public PopularTopCategoryLoadListener(DGamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChange(QueryResult data) {
        // This relies on setupViews having created topCategoryGames before registering this
        // listener; without that list, this call would throw.
        fragment.topCategoryGames.clear();
        ResultCursor result = data.children();
        while (result.iterator.hasNext()) {
            KeyValueEntry entry = (KeyValueEntry) result.iterator.next();
            // Builds the child reference for the entry's key; the reference itself is not used.
            result.parent.reference.child(entry.key.name);
            been_Game model = JsonConverter.convert(MapCodec.from(entry.node).node.getValue(), been_Game.class);
            fragment.topCategoryGames.add(model);
        }

        Collections.shuffle(fragment.topCategoryGames);
        fragment.gameAdapter = new PopularGameAdapter(fragment.getContext(), fragment.topCategoryGames, "TopCategory");
        fragment.gameAdapter.notifyDataSetChanged();
        fragment.topCategoryList.setAdapter(fragment.gameAdapter);
    }
    @Override
    public final void onCancelled() {

    }
}
