/*
 * On tap, shows an interstitial and opens MoreGameActivity with "TopCategory" as the AllGame extra
 * once AdManager reports the ad finished.
 */
package app.games.ui;

import android.content.Intent;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

import app.ads.AdManager;

public final class MoreTopCategoryClickListener implements View.OnClickListener {
    public final PopularFragment fragment;

    public MoreTopCategoryClickListener(PopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AdManager.showInterstitial(fragment.getActivity(), new AdManager.OnAdFinishedListener() {
            @Override public final void onAdFinished() {
                // This runs inside the ad callback, so the fragment's context is read when the ad
                // finishes rather than when the link was tapped.
                Intent intent = new Intent(fragment.getContext(), MoreGameActivity.class);
                intent.putExtra("AllGame", "TopCategory");
                fragment.startActivity(intent);
            }
        });
    }
}
