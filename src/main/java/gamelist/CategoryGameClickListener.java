/*
 * Handles a tap on a category row. It reads the stored ad_position, and when the tapped index is a
 * multiple of it, it shows an interstitial through AdManager and opens DetailActivity only after
 * the ad reports it has finished. Otherwise DetailActivity opens at once. Both paths put the same
 * extras (name, icon, link and category), read from the adapter at click time.
 */
package gamelist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.player.challenge.minigames.onlinegames.Activity.DetailActivity;
import com.player.challenge.minigames.onlinegames.Model.been_Game;

public final class CategoryGameClickListener implements View.OnClickListener {
    public final CategoryGameAdapter adapter;
    public final int position;

    public CategoryGameClickListener(CategoryGameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With ad_position 5, rows 0, 5 and 10 show the ad first; with none stored (0), no row does.
        int adPosition = this.adapter.prefs.preferences.getInt("ad_position", 0);
        // Testing for 0 first keeps the modulo from dividing by zero, which would throw
        // ArithmeticException.
        if (adPosition != 0 && this.position % adPosition == 0) {
            // The cast needs the adapter's context to be an Activity, and the intent is built
            // inside the callback so the detail screen starts only once the ad ends.
            AdManager.showInterstitial((Activity) this.adapter.context, new AdManager.OnAdFinishedListener() {
                @Override
                public final void onAdFinished() {
                    Intent intent = new Intent(adapter.context, DetailActivity.class);
                    intent.putExtra("game_name", ((been_Game) adapter.games.get(position)).getG_name());
                    intent.putExtra("game_icon", ((been_Game) adapter.games.get(position)).getG_icon());
                    intent.putExtra("game_link", ((been_Game) adapter.games.get(position)).getG_url());
                    intent.putExtra("game_category", adapter.category);
                    adapter.context.startActivity(intent);
                }
            });
        } else {
            Intent intent = new Intent(this.adapter.context, DetailActivity.class);
            intent.putExtra("game_name", ((been_Game) this.adapter.games.get(this.position)).getG_name());
            intent.putExtra("game_icon", ((been_Game) this.adapter.games.get(this.position)).getG_icon());
            intent.putExtra("game_link", ((been_Game) this.adapter.games.get(this.position)).getG_url());
            intent.putExtra("game_category", this.adapter.category);
            this.adapter.context.startActivity(intent);
        }
    }
}
