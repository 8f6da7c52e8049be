/*
 * Opens the full list of action games. A click asks AdManager to show an interstitial ad, and the
 * callback it runs starts MoreGameActivity with the extra "AllGame" set to "ActionGames".
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

import app.ads.AdManager;

public final class HomeActionGamesClickListener implements View.OnClickListener {
	public final HomeActivity activity;

	public HomeActionGamesClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// MoreGameActivity opens only when AdManager runs this callback; "ActionGames" matches the
		// tag HomeActionGamesLoader uses.
		AdManager.showInterstitial(activity, () -> {
			Intent i = new Intent(activity, MoreGameActivity.class);
			// The four Home click listeners all use the key "AllGame"; only the category value
			// differs between them.
			i.putExtra("AllGame", "ActionGames");
			activity.startActivity(i);
		});
	}
}
