/*
 * Handles taps on PopularFragment's puzzle view-all label and opens MoreGameActivity only from
 * inside the interstitial's onAdFinished callback.
 */
package app.games.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

public final class PopularPuzzleMoreListener implements View.OnClickListener {
    public final PopularFragment fragment;
    public PopularPuzzleMoreListener(PopularFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
                 AdManager.showInterstitial(fragment.getActivity(), new AdManager.OnAdFinishedListener() {
            @Override
            public final void onAdFinished() {
        Intent i = new Intent(fragment.getContext(), MoreGameActivity.class);
        // The category sent under the "AllGame" key is PuzzleGame, while PopularFragment fills its
        // own puzzle grid from the HotGame database child.
        i.putExtra("AllGame","PuzzleGame");
        fragment.startActivity(i);
            }
        });
    }
}
