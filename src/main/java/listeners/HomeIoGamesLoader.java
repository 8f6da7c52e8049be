/*
 * Rebuilds the home screen's IO-games row each time a database query delivers a result. The child
 * entries become been_Game objects in ioGames. The list is shuffled and shown on ioGamesList
 * through a new PopularGameAdapter tagged "IOGames".
 */
package listeners;

import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.PopularGameAdapter;
import database.AdConfigCallback;
import mapper.JsonConverter;
import snapshot.MapCodec;

public final class HomeIoGamesLoader implements AdConfigCallback {
	public final HomeActivity activity;

	public HomeIoGamesLoader(HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Fills ioGames with one been_Game per child of the result, in place of earlier entries.
	 */
	@Override
	public void onDataChange(database.QueryResult result) {
		activity.ioGames.clear();
		database.ResultCursor resultCursor = result.children();
		// An empty result skips the loop, so ioGames stays empty and an empty adapter is bound.
		while (resultCursor.iterator.hasNext()) {
			snapshot.KeyValueEntry next = (snapshot.KeyValueEntry) resultCursor.iterator.next();
			resultCursor.parent.reference.child(next.key.name);
			been_Game be = JsonConverter.convert(MapCodec.from(next.node).node.getValue(), been_Game.class);
			activity.ioGames.add(be);
		}
		Collections.shuffle(activity.ioGames);
		// The adapter is saved in the shared gameAdapter field, so after several loaders run, that
		// field refers to the last one built.
		activity.gameAdapter = new PopularGameAdapter(activity, activity.ioGames, "IOGames");
		activity.gameAdapter.notifyDataSetChanged();
		activity.ioGamesList.setAdapter(activity.gameAdapter);
	}

	/**
	 * A cancelled query leaves ioGames and ioGamesList unchanged.
	 */
	@Override
	public void onCancelled() {
	}
}
