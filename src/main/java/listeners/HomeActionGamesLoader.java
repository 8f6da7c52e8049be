/*
 * Rebuilds the home screen's action-games row from a database query result. The actionGames list
 * is cleared and filled with one been_Game per child entry. It is then shuffled and passed to a
 * new PopularGameAdapter tagged "ActionGames", which is set on actionGamesList.
 */
package listeners;

import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.PopularGameAdapter;
import database.AdConfigCallback;
import mapper.JsonConverter;
import snapshot.MapCodec;

public final class HomeActionGamesLoader implements AdConfigCallback {
	public final HomeActivity activity;

	public HomeActionGamesLoader(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataChange(database.QueryResult result) {
		activity.actionGames.clear();
		database.ResultCursor resultCursor = result.children();
		// With three children, the loop runs three times and actionGames ends with three games;
		// with none, it is skipped.
		while (resultCursor.iterator.hasNext()) {
			snapshot.KeyValueEntry next = (snapshot.KeyValueEntry) resultCursor.iterator.next();
			resultCursor.parent.reference.child(next.key.name);
			been_Game be = JsonConverter.convert(MapCodec.from(next.node).node.getValue(), been_Game.class);
			activity.actionGames.add(be);
		}
		// An empty result still reaches here, so an empty list is bound to a new adapter.
		Collections.shuffle(activity.actionGames);
		// The adapter goes into the shared gameAdapter field, which the other Home loaders also
		// overwrite, so that field holds whichever adapter was built last.
		activity.gameAdapter = new PopularGameAdapter(activity, activity.actionGames, "ActionGames");
		activity.gameAdapter.notifyDataSetChanged();
		activity.actionGamesList.setAdapter(activity.gameAdapter);
	}

	@Override
	public void onCancelled() {
	}
}
