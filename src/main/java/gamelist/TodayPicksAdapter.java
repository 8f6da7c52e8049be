/*
 * Shows every game in the list as an item_story_game row with just a name and an icon loaded
 * through Glide, with no rating or view count. Each bind attaches a TodayPicksClickListener that
 * keeps this adapter and the row index. On a tap, that listener reads the games, context, fixed
 * category and prefs from the adapter. getItemCount treats a null list as empty, so a null list
 * produces no rows.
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

import util.AdUnitConfig;

public final class TodayPicksAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList games;
    public AdUnitConfig prefs;
    /**
     * A fixed label, sent as game_category for every pick opened from this list.
     */
    public String category = "Todaypicks";

    public TodayPicksAdapter(Context context, ArrayList games) {
        this.context = context;
        this.games = games;
        prefs = new AdUnitConfig(context);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull RecyclerView parent) {
        return new TodayPicksViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_game, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TodayPicksViewHolder todayPicksViewHolder = (TodayPicksViewHolder) holder;
        todayPicksViewHolder.name.setText(((been_Game) this.games.get(position)).getG_name());
        Glide.with(this.context).load(((been_Game) this.games.get(position)).getG_icon()).into(todayPicksViewHolder.logo);
        // Set anew on each bind, so a reused holder's tap follows the position it now shows.
        todayPicksViewHolder.container.setOnClickListener(new TodayPicksClickListener(this, position));
    }


    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        if (games != null) {
            return games.size();
        }
        return 0;
    }

    public final class TodayPicksViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public ImageView logo;
        public RelativeLayout container;

        public TodayPicksViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.txt_GameName);
            TextView rating = view.findViewById(R.id.txt_Rating);
            this.logo = view.findViewById(R.id.ci_Logo);
            this.container = view.findViewById(R.id.ll_Game);
        }
    }
}
