/*
 * Handles taps on DGamesFragment's new-game more-label: it asks AdManager for an interstitial and
 * starts MoreGameActivity only when the finished callback runs.
 */
package app.games.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

public final class DGamesNewGameMoreListener implements View.OnClickListener {
    public final DGamesFragment fragment;
    public DGamesNewGameMoreListener(DGamesFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        AdManager.showInterstitial(fragment.getActivity(), new AdManager.OnAdFinishedListener() {
            @Override
            public final void onAdFinished() {
                Intent i = new Intent(fragment.getContext(), MoreGameActivity.class);
                // The "AllGame" extra carries the category; here it is "NewGame", while the other
                // more-listeners pass their own strings under the same key.
                i.putExtra("AllGame","NewGame");
                fragment.startActivity(i);
            }

        });
    }
}
