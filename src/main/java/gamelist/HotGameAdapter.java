/*
 * Shows at most twelve games, each as an item_v_game row with a name, a banner image loaded
 * through Glide and a random rating. Each bind attaches a HotGameClickListener that keeps this
 * adapter and the row index. On a tap, that listener reads the games, context, fixed category and
 * prefs from the adapter. Unlike the category and popular rows, these rows set no view count.
 */
package gamelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.player.challenge.minigames.onlinegames.Model.been_Game;
import com.player.challenge.minigames.onlinegames.R;

import java.util.ArrayList;
import java.util.Random;

import util.AdUnitConfig;

public final class HotGameAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList games;
    public AdUnitConfig prefs;
    /**
     * A fixed label, sent as game_category for every game opened from this list.
     */
    public String category = "HotGame";

    public HotGameAdapter(Context context, ArrayList games) {
        this.context = context;
        this.games = games;
        prefs = new AdUnitConfig(context);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull RecyclerView parent) {
        return new HotGameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_v_game, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        HotGameViewHolder hotGameViewHolder = (HotGameViewHolder) holder;
        hotGameViewHolder.name.setText(((been_Game) games.get(index)).getG_name());
        Glide.with(context).load(((been_Game) this.games.get(index)).getG_icon()).into(hotGameViewHolder.banner);
        // Set anew on each bind, so a reused holder's tap follows the index it now shows.
        hotGameViewHolder.container.setOnClickListener(new HotGameClickListener(this, index));
        // nextInt(8) + 1 shows a whole number from 1 to 8, drawn again on each bind, so it can
        // change as rows are recycled.
        hotGameViewHolder.rating.setText(String.valueOf(new Random().nextInt(8) + 1));
    }


    @Override
    public final int getItemCount() {
        // At most 12 rows, and no more than the list holds.
        return Math.min(12, this.games.size());
    }

    public final class HotGameViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView rating;
        public ImageView banner;
        public LinearLayout container;

        public HotGameViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.txt_GameName);
            this.rating = view.findViewById(R.id.txt_Rating);
            this.banner = view.findViewById(R.id.iv_Banner);
            this.container = view.findViewById(R.id.ll_Game);
        }
    }
}
