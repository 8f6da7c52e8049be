/*
 * Fills a list with one row per game, each built from item_game with a name, an icon loaded
 * through Glide, and a rating and view count drawn at random on every bind. Each bind attaches a
 * CategoryGameClickListener that holds this adapter and the row index. When the row is tapped,
 * that listener reads the games, context, category and prefs back from the adapter.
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

public final class CategoryGameAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * A raw list whose elements every read casts to been_Game, so an element of any other type
     * throws ClassCastException on bind or click.
     */
    public ArrayList games;
    /**
     * Given by the caller and passed on as game_category when a row is tapped.
     */
    public String category;
    /**
     * Built from the context once; the click listener reads its preferences for the ad_position
     * setting.
     */
    public AdUnitConfig prefs;

    public CategoryGameAdapter(Context context, ArrayList<been_Game> games, String category) {
        this.context = context;
        this.games = games;
        this.category = category;
        prefs = new AdUnitConfig(context);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull RecyclerView parent) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.name.setText(((been_Game) this.games.get(position)).getG_name());
        Glide.with(this.context).load(((been_Game) this.games.get(position)).getG_icon()).into(categoryViewHolder.logo);
        AdUnitConfig.prepare();
        // nextInt(8) gives 0 to 7, so the text runs from 4.1 to 4.8, and a new Random per bind
        // draws afresh each time the row is rebound.
        categoryViewHolder.rating.setText("4." + (new Random().nextInt(8) + 1));
        // nextInt(341) + 80 gives 80 to 420, shown as, say, 250k.
        categoryViewHolder.views.setText((new Random().nextInt(341) + 80) + "k");
        // A new listener on every bind, so a recycled holder opens the game it now shows.
        categoryViewHolder.layout.setOnClickListener(new CategoryGameClickListener(this, position));
    }


    @Override
    public final int getItemCount() {
        // The row count follows the list, with no cap of 12 as in the popular and hot adapters.
        // A null list gives zero rows.
        if (games != null) {
            return games.size();
        }
        return 0;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView rating;
        public ImageView logo;
        public RelativeLayout layout;
        public TextView views;

        public CategoryViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.ll_Game);
            this.name = view.findViewById(R.id.txt_GameName);
            this.rating = view.findViewById(R.id.txt_Rating);
            this.views = view.findViewById(R.id.txt_View);
            this.logo = view.findViewById(R.id.iv_Logo);
        }
    }
}
