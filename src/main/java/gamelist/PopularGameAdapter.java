/*
 * Shows at most twelve games in item_game rows. Each row has a name, an icon loaded through Glide,
 * a random rating and a random view count. The rows are built the same way as the category list's,
 * and only the twelve-row cap differs. Each bind hands a PopularGameClickListener this adapter and
 * the row index, and the listener reads the games, context, category and prefs back when the row
 * is tapped.
 */
package gamelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.player.challenge.minigames.onlinegames.Model.been_Game;
import com.player.challenge.minigames.onlinegames.R;

import java.util.ArrayList;
import java.util.Random;

import util.AdUnitConfig;

public final class PopularGameAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList games;
    /**
     * A caller-given label, forwarded as game_category when a row is opened.
     */
    public String category;
    public AdUnitConfig prefs;

    public PopularGameAdapter(Context context, ArrayList<been_Game> games, String category) {
        this.context = context;
        this.games = games;
        this.category = category;
        prefs = new AdUnitConfig(context);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull RecyclerView parent) {
        return new PopularViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PopularViewHolder popularViewHolder = (PopularViewHolder) holder;
        popularViewHolder.name.setText(((been_Game) this.games.get(position)).getG_name());
        Glide.with(this.context).load(((been_Game) this.games.get(position)).getG_icon()).into(popularViewHolder.logo);
        AdUnitConfig.prepare();
        // nextInt(8) + 1 is 1 to 8, giving 4.1 to 4.8. A new Random on each bind means the figure
        // can differ every time the row is rebound.
        popularViewHolder.rating.setText("4." + (new Random().nextInt(8) + 1));
        // nextInt(341) is 0 to 340, so adding 80 gives 80k to 420k.
        popularViewHolder.views.setText((new Random().nextInt(341) + 80) + "k");
        // Replaced on each bind, so the captured position always matches the row now shown.
        popularViewHolder.layout.setOnClickListener(new PopularGameClickListener(this, position));
    }


    @Override
    public final int getItemCount() {
        // At most 12 rows, and no more than the list holds.
        return Math.min(12, this.games.size());
    }

    public final class PopularViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView rating;
        public ImageView logo;
        public RelativeLayout layout;
        public TextView views;

        public PopularViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.ll_Game);
            this.name = view.findViewById(R.id.txt_GameName);
            this.rating = view.findViewById(R.id.txt_Rating);
            this.views = view.findViewById(R.id.txt_View);
            this.logo = view.findViewById(R.id.iv_Logo);
        }
    }
}
