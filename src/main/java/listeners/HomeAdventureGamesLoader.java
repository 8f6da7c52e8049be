/*
 * Rebuilds the home screen's adventure-games row whenever a database query delivers a result. The
 * entries are converted into adventureGames and shuffled. A new PopularGameAdapter tagged
 * "AdventureGames" then wraps the list and is set on adventureGamesList.
 */
package listeners;

import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.PopularGameAdapter;
import database.AdConfigCallback;
import mapper.JsonConverter;
import snapshot.MapCodec;

public final class HomeAdventureGamesLoader implements AdConfigCallback {
	public final HomeActivity activity;

	public HomeAdventureGamesLoader(HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Converts every child of the result to a been_Game and puts it in adventureGames, in place of
	 * earlier entries.
	 */
	@Override
	public void onDataChange(database.QueryResult result) {
		activity.adventureGames.clear();
		database.ResultCursor resultCursor = result.children();
		while (resultCursor.iterator.hasNext()) {
			snapshot.KeyValueEntry next = (snapshot.KeyValueEntry) resultCursor.iterator.next();
			resultCursor.parent.reference.child(next.key.name);
			been_Game be = JsonConverter.convert(MapCodec.from(next.node).node.getValue(), been_Game.class);
			activity.adventureGames.add(be);
		}
		// Shuffling after the loop gives the row a new random order on every call, even when the
		// data has not changed.
		Collections.shuffle(activity.adventureGames);
		// The adapter replaces whatever the shared gameAdapter field held, including an adapter
		// that another Home loader built.
		activity.gameAdapter = new PopularGameAdapter(activity, activity.adventureGames, "AdventureGames");
		activity.gameAdapter.notifyDataSetChanged();
		activity.adventureGamesList.setAdapter(activity.gameAdapter);
	}

	/**
	 * A cancelled query changes nothing, so the row keeps its last list.
	 */
	@Override
	public void onCancelled() {
	}
}
