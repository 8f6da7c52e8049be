/*
 * On tap, shows an interstitial and opens MoreGameActivity with "HotGame" as the AllGame extra
 * once AdManager reports the ad finished.
 */
package app.games.ui;

import android.content.Intent;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.MoreGameActivity;

import app.ads.AdManager;

public final class HotMoreClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HotMoreClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdManager.showInterstitial(fragment.getActivity(), new AdManager.OnAdFinishedListener() {
            @Override public final void onAdFinished() {
                // getContext and startActivity run when the ad finishes, not at tap time, so the
                // fragment's state at that later moment is what counts.
                Intent intent = new Intent(fragment.getContext(), MoreGameActivity.class);
                intent.putExtra("AllGame", "HotGame");
                fragment.startActivity(intent);
            }
        });
    }
}
