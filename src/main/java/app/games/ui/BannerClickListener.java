/*
 * Opens the web game screen when a banner page is tapped, passing that page's link, thumbnail and
 * title from the adapter's parallel arrays.
 */
package app.games.ui;

import android.content.Intent;
import android.view.View;

import com.player.challenge.minigames.onlinegames.WebViewActivity;

public final class BannerClickListener implements View.OnClickListener {
    public final HomeFragment.BannerAdapter adapter;
    public final int position;

    public BannerClickListener(HomeFragment.BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.homeFragment.getContext(), WebViewActivity.class);
        // The three arrays are indexed by the same position, so each needs as many entries as the
        // adapter's image array.
        intent.putExtra("game_link", adapter.links[position]);
        intent.putExtra("game_icon", adapter.thumbs[position]);
        intent.putExtra("game_name", adapter.titles[position]);
        adapter.homeFragment.startActivity(intent);
    }
}
