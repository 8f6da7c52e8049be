/*
 * Opens the full list of IO games. A click asks AdManager for an interstitial ad, and only the
 * callback it runs starts MoreGameActivity with "AllGame" set to "IOGames".
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;
import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

import app.ads.AdManager;

public final class HomeIoGamesClickListener implements View.OnClickListener {
	public final HomeActivity activity;

	public HomeIoGamesClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// MoreGameActivity opens only when AdManager runs this callback; "IOGames" matches the tag
		// HomeIoGamesLoader uses.
		AdManager.showInterstitial(activity, () -> {
			Intent i = new Intent(activity, MoreGameActivity.class);
			i.putExtra("AllGame", "IOGames");
			activity.startActivity(i);
		});
	}
}
