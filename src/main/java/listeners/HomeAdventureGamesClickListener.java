/*
 * Opens the full list of adventure games. A click asks AdManager for an interstitial ad, and only
 * the callback it runs starts MoreGameActivity with "AllGame" set to "AdventureGames".
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

import app.ads.AdManager;

public final class HomeAdventureGamesClickListener implements View.OnClickListener {
	public final HomeActivity activity;

	public HomeAdventureGamesClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// MoreGameActivity opens only when AdManager runs this callback; "AdventureGames" matches
		// the tag HomeAdventureGamesLoader uses.
		AdManager.showInterstitial(activity, () -> {
			Intent i = new Intent(activity, MoreGameActivity.class);
			// This value picks the category that MoreGameActivity receives; the other Home click
			// listeners pass their own value under the same key.
			i.putExtra("AllGame", "AdventureGames");
			activity.startActivity(i);
		});
	}
}
