/*
 * Builds a screen of three game grids fed from the shared DatabaseSource, plus banner and native
 * ads, but only after AdUnitConfig reports a network connection. onCreateView inflates the layout
 * and hands its root to setupViews. setupViews finds each RecyclerView, creates its empty list and
 * then registers a load listener on the TopCategory, TrendingGame or NewGame child; when data
 * arrives, that listener fills the list and attaches a fresh adapter. The three more-labels open
 * MoreGameActivity for their category. Without a network, a dialog that cannot be cancelled
 * appears, and its Try Again listener reruns setupViews on the same root view.
 */
package app.games.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import util.AdUnitConfig;

import com.player.challenge.minigames.onlinegames.Model.been_Game;
import com.player.challenge.minigames.onlinegames.R;

import database.DatabaseSource;
import gamelist.PopularGameAdapter;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class DGamesFragment extends Fragment {
    public TextView topCategoryMore;
    public TextView trendingMore;
    public TextView newGameMore;
    public RecyclerView topCategoryList, trendingList, newGameList;
    /**
     * The load listeners own these lists: on each data change they clear, refill and shuffle them,
     * and setupViews swaps in new empty lists every time it runs.
     */
    public ArrayList<been_Game> topCategoryGames, trendingGames, newGameGames;
    /**
     * All three load listeners write this field, each storing its own new adapter, so it holds
     * whichever category loaded last.
     */
    public PopularGameAdapter gameAdapter;
    public FrameLayout adsContainer;
    public FrameLayout nativeAdContainer;

    public static final int NO_FLAGS = 0;

    /**
     * The framework recreates fragments through a public constructor that takes no arguments.
     */
    public DGamesFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_d_games, container, false);
        setupViews(view);
        return view;
    }

    /**
     * Initializes all views in the layout, sets up RecyclerViews with LayoutManagers,
     * and configures listeners for various UI components.
     *
     * @param view The root view of the fragment layout.
     */
    public final void setupViews(View view) {
        if (AdUnitConfig.isNetworkAvailable(getActivity())) {
            AdUnitConfig.setup(getActivity());
        /* top category list */
            topCategoryList = (RecyclerView) view.findViewById(R.id.rv_TopCategory);
            trendingList = (RecyclerView) view.findViewById(R.id.rv_TrendingGame);
            newGameList = (RecyclerView) view.findViewById(R.id.rv_NewGame);
            // Nested scrolling is off so this list takes no part in nested scroll handling with an
            // enclosing scrolling parent.
            topCategoryList.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager();
            topCategoryList.setLayoutManager(gridLayoutManager);
            topCategoryGames = new ArrayList<>();
            // Each setupViews call adds another listener, and its results fill this list.
            DatabaseSource.getInstance().getReference().child("TopCategory").addListener(new PopularTopCategoryLoadListener(this));


        /* Trending game list */
            trendingList.setNestedScrollingEnabled(false);
            GridLayoutManager trendingLayoutManager = new GridLayoutManager();
            trendingList.setLayoutManager(trendingLayoutManager);
            trendingGames = new ArrayList<>();
            DatabaseSource.getInstance().getReference().child("TrendingGame").addListener(new PopularTrendingLoadListener(this));

        /* New game list */
            newGameList.setNestedScrollingEnabled(false);
            GridLayoutManager newGameLayoutManager = new GridLayoutManager();
            newGameList.setLayoutManager(newGameLayoutManager);
            newGameGames = new ArrayList<>();
            DatabaseSource.getInstance().getReference().child("NewGame").addListener(new PopularNewGameLoadListener(this));

        /* Click listener of more buttons  */
            topCategoryMore = (TextView) view.findViewById(R.id.txt_MTopCategory);
            trendingMore = (TextView) view.findViewById(R.id.txt_MTrendingGame);
            newGameMore = (TextView) view.findViewById(R.id.txt_MTNewGame);
            // Unlike the other two more-labels, this one opens MoreGameActivity at once, with no
            // interstitial ad first.
            topCategoryMore.setOnClickListener(new PopularTopCategoryMoreListener(this));
            trendingMore.setOnClickListener(new DGamesTrendingMoreListener(this));
            newGameMore.setOnClickListener(new DGamesNewGameMoreListener(this));

            adsContainer = (FrameLayout) view.findViewById(R.id.relativeLayoutAds);
            AdManager.loadBanner(getActivity(), adsContainer);
            nativeAdContainer = (FrameLayout) view.findViewById(R.id.fl_NativeAd);
            AdManager.loadNativeAd(getActivity(), nativeAdContainer);
        } else {
            Context context = getContext();
            final Dialog networkAlertDialog = new Dialog(context);
            networkAlertDialog.setContentView(R.layout.network_dialog);
            networkAlertDialog.getWindow().setLayout(-1, -2);
            // With cancelling off, back presses and outside touches leave the dialog up; only the
            // Try Again listener dismisses it.
            networkAlertDialog.setCancelable(false);
            View tryAgain = networkAlertDialog.findViewById(R.id.txt_TryAgain);
            // The listener calls setupViews with this same root view before dismissing, so if the
            // network is still down, a fresh dialog is already showing when this one closes.
            tryAgain.setOnClickListener(new PopularTryAgainListener(this, view, networkAlertDialog));
            networkAlertDialog.show();
        }
    }
}
