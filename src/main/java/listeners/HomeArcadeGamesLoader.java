/*
 * Rebuilds the home screen's arcade-games row from a database query result. The arcadeGames list
 * is cleared, refilled with one been_Game per child entry and shuffled. It is then bound to
 * arcadeGamesList through a new PopularGameAdapter tagged "ArcadeGames".
 */
package listeners;

import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.PopularGameAdapter;
import database.AdConfigCallback;
import mapper.JsonConverter;
import snapshot.MapCodec;

public final class HomeArcadeGamesLoader implements AdConfigCallback {
	public final HomeActivity activity;

	public HomeArcadeGamesLoader(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataChange(database.QueryResult result) {
		// Without this clear, every new result would be appended to the games from earlier calls.
		activity.arcadeGames.clear();
		database.ResultCursor resultCursor = result.children();
		while (resultCursor.iterator.hasNext()) {
			snapshot.KeyValueEntry next = (snapshot.KeyValueEntry) resultCursor.iterator.next();
			resultCursor.parent.reference.child(next.key.name);
			been_Game be = JsonConverter.convert(MapCodec.from(next.node).node.getValue(), been_Game.class);
			activity.arcadeGames.add(be);
		}
		Collections.shuffle(activity.arcadeGames);
		// The adapter is stored in the shared gameAdapter field, so it replaces whichever adapter
		// another Home loader put there.
		activity.gameAdapter = new PopularGameAdapter(activity, activity.arcadeGames, "ArcadeGames");
		activity.gameAdapter.notifyDataSetChanged();
		activity.arcadeGamesList.setAdapter(activity.gameAdapter);
	}

	@Override
	public void onCancelled() {
	}
}
