/*
 * Fills the more-games screen from a database query result. Each child entry becomes a been_Game
 * in games, and the list is shuffled. A new CategoryGameAdapter tagged "Weeklypicks" is then
 * stored in the activity's own adapter field and set on gamesList.
 */
package listeners;

import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;
import com.player.challenge.minigames.onlinegames.Model.been_Game;

import java.util.Collections;

import gamelist.CategoryGameAdapter;
import database.AdConfigCallback;
import mapper.JsonConverter;
import snapshot.MapCodec;

public final class MoreGameWeeklyLoader implements AdConfigCallback {
	public final MoreGameActivity activity;

	public MoreGameWeeklyLoader(MoreGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataChange(database.QueryResult result) {
		// Clearing first keeps only this result's games, so a repeat call does not duplicate
		// entries.
		activity.games.clear();
		database.ResultCursor resultCursor = result.children();
		while (resultCursor.iterator.hasNext()) {
			snapshot.KeyValueEntry next = (snapshot.KeyValueEntry) resultCursor.iterator.next();
			resultCursor.parent.reference.child(next.key.name);
			been_Game be = JsonConverter.convert(MapCodec.from(next.node).node.getValue(), been_Game.class);
			activity.games.add(be);
		}
		// With three children A, B and C, games holds all three in one of the six possible orders.
		Collections.shuffle(activity.games);
		// This loader has its own adapter field and does not share gameAdapter with the Home
		// loaders.
		activity.adapter = new CategoryGameAdapter(activity, activity.games, "Weeklypicks");
		activity.adapter.notifyDataSetChanged();
		activity.gamesList.setAdapter(activity.adapter);
	}

	@Override
	public void onCancelled() {
	}
}
