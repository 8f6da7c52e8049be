/*
 * Rebuilds the detail screen's similar-games list from a database query result. Each child entry
 * becomes a been_Game in similarGames, the list is shuffled, and a new PopularGameAdapter tagged
 * "Weeklypicks" is built over it and set on similarList.
 */
package listeners;

import com.player.challenge.minigames.onlinegames.Activity.DetailActivity;
import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.PopularGameAdapter;
import database.AdConfigCallback;
import mapper.JsonConverter;
import snapshot.MapCodec;

public final class DetailGamesLoader implements AdConfigCallback {
	public final DetailActivity activity;

	public DetailGamesLoader(DetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataChange(database.QueryResult result) {
		// Clearing first means each call shows only the latest result, with no entries left from
		// an earlier call.
		activity.similarGames.clear();
		database.ResultCursor resultCursor = result.children();
		while (resultCursor.iterator.hasNext()) {
			snapshot.KeyValueEntry next = (snapshot.KeyValueEntry) resultCursor.iterator.next();
			resultCursor.parent.reference.child(next.key.name);
			// The entry's node is wrapped by MapCodec.from, and its raw value is turned into a
			// been_Game by JsonConverter.
			been_Game be = JsonConverter.convert(MapCodec.from(next.node).node.getValue(), been_Game.class);
			activity.similarGames.add(be);
		}
		// The whole list gets a new random order on every call.
		Collections.shuffle(activity.similarGames);
		activity.gameAdapter = new PopularGameAdapter(activity, activity.similarGames, "Weeklypicks");
		activity.gameAdapter.notifyDataSetChanged();
		activity.similarList.setAdapter(activity.gameAdapter);
	}

	/**
	 * A cancelled query leaves similarGames and the adapter as they were.
	 */
	@Override
	public void onCancelled() {
	}
}
