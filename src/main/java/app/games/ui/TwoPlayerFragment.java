package app.games.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.challenge.minigames.onlinegames.Model.been_Game;
import com.player.challenge.minigames.onlinegames.R;

import java.util.ArrayList;

import app.ads.AdManager;
import gamelist.CategoryGameAdapter;
import util.AdUnitConfig;

/**
 * Grid of two-player games loaded under the "2Player" key, plus a native ad. With no network, a
 * retry dialog appears instead.
 */
public class TwoPlayerFragment extends androidx.fragment.app.Fragment {
    public RecyclerView recyclerView;
    public ArrayList<been_Game> items;
    public CategoryGameAdapter adapter;
    public FrameLayout adsLayout;
    public static final int INITIAL_SLOT = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);

        loadContent(view);

        return view;
    }

    /**
     * Runs from onCreateView and again from RetryFragmentListener on the same view. Each successful run
     * replaces items with a new empty list before querying.
     */
    public final void loadContent(View view) {
        if (AdUnitConfig.isNetworkAvailable(getActivity())) {
            AdUnitConfig.setup(getActivity());

            // Initialize RecyclerView
            recyclerView = view.findViewById(R.id.rv_2Player);
            recyclerView.setNestedScrollingEnabled(false);

            // Set GridLayoutManager for 2-player games
            // TwoPlayerListListener fills items, so the list must exist before the query
            // below is issued.
            recyclerView.setLayoutManager(new GridLayoutManager());

            // Initialize the list for games
            items = new ArrayList<>();

            // Load game data from the database
            database.DatabaseSource.getInstance().getReference().child("2Player").addListener(new TwoPlayerListListener(this));

            // Initialize ad layout
            adsLayout = view.findViewById(R.id.fl_NativeAd);

            // Load native ad into ad layout
            AdManager.loadNativeAd(getActivity(), adsLayout);
        } else {
            // Show network dialog if no network connection
            Context context = getContext();
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.network_dialog);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            dialog.getWindow().setLayout(-1, -2);
            // Back presses and outside taps do not dismiss the dialog.
            dialog.setCancelable(false);

            // Try Again reruns loadContent on this same view and then dismisses the dialog.
            dialog.findViewById(R.id.txt_TryAgain).setOnClickListener(new RetryFragmentListener(this, view, dialog));

            dialog.show();
        }
    }
}
