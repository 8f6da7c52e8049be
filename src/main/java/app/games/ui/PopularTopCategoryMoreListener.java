/*
 * Opens MoreGameActivity for the TopCategory list straight from DGamesFragment's top-category
 * more-label, with no interstitial in between.
 */
package app.games.ui;

import android.content.Intent;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

public final class PopularTopCategoryMoreListener implements View.OnClickListener {
    public final DGamesFragment fragment;

    public PopularTopCategoryMoreListener(DGamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The intent has the same shape as the other more-listeners' intents, but it is built
        // without waiting for AdManager.
        Intent i = new Intent(fragment.getContext(), MoreGameActivity.class);
        i.putExtra("AllGame", "TopCategory");
        fragment.startActivity(i);
    }
}
