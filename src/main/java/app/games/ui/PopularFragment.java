/*
 * Builds a screen of three game grids, for top categories, trending games and puzzle games, plus
 * banner and native ads, only once AdUnitConfig reports a network connection. onCreateView
 * inflates the layout and passes its root to setupViews. setupViews gives each RecyclerView a grid
 * layout manager and a new empty list, then registers a listener on the TopCategory, TrendingGame
 * or HotGame child of DatabaseSource. Each view-all label gets a click listener that opens its
 * detail screen. With no network, a dialog that cannot be cancelled appears, and its Try Again
 * button goes to RetryDialogListener with the same root view.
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
import gamelist.HotGameAdapter;
import gamelist.PopularGameAdapter;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class PopularFragment extends Fragment {
    public TextView topCategoryMore;
    public TextView trendingMore;
    public TextView puzzleMore;
    public RecyclerView topCategoryList, trendingList, puzzleList;
    /**
     * Each of these lists is replaced by a new empty one on every setupViews run, just before its
     * database listener is registered.
     */
    public ArrayList<been_Game> topCategoryGames, trendingGames, puzzleGames;
    public PopularGameAdapter gameAdapter;
    public HotGameAdapter adapter;
    public FrameLayout adsContainer;
    public FrameLayout nativeAdContainer;

    public static final int NO_FLAGS = 0;

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public PopularFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is not attached to the container here; the fragment framework attaches the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_popular, container, false);

        setupViews(view);
        return view;
    }

    /**
     * Initializes all views used in the fragment, setting up necessary listeners and adapters.
     * This method configures the RecyclerViews for various game categories and sets up ad loading.
     *
     * @param view the root view inflated from the layout resource
     */
    public final void setupViews(View view) {
        if (AdUnitConfig.isNetworkAvailable(getActivity())) {
            AdUnitConfig.setup(getActivity());

        /* Initialize RecyclerViews to display various game categories */
            topCategoryList = (RecyclerView) view.findViewById(R.id.rv_TopCategory);
            trendingList = (RecyclerView) view.findViewById(R.id.rv_TrendingGame);
            puzzleList = (RecyclerView) view.findViewById(R.id.rv_PuzzleGame);

        /* Top category games list */
            topCategoryList.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager();
            topCategoryList.setLayoutManager(gridLayoutManager);
            topCategoryGames = new ArrayList<>();
            DatabaseSource.getInstance()
                    .getReference()
                    .child("TopCategory")
                    .addListener(new TopCategoryListener(this));

        /* Trending games list */
            trendingList.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager();
            trendingList.setLayoutManager(gridLayoutManager1);
            trendingGames = new ArrayList<>();
            DatabaseSource.getInstance()
                    .getReference()
                    .child("TrendingGame")
                    .addListener(new TrendingGameListener(this));

        /* Puzzle games list */
            puzzleList.setNestedScrollingEnabled(false);
            // Only the puzzle grid passes arguments to its layout manager, 3 and
            // GridLayoutManager.HORIZONTAL; the other two grids use the no-argument form.
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(3, GridLayoutManager.HORIZONTAL);
            puzzleList.setLayoutManager(gridLayoutManager2);
            puzzleGames = new ArrayList<>();
            // The puzzle list's data listener is registered on the HotGame child, not on a child
            // named for puzzles.
            DatabaseSource.getInstance().getReference().child("HotGame").addListener(new MainHotGameListener(this));

            // Set up view-all buttons to navigate to detailed screens for each category
            topCategoryMore = (TextView) view.findViewById(R.id.txt_MTopCategory);
            trendingMore = (TextView) view.findViewById(R.id.txt_MTrendingGame);
            puzzleMore = (TextView) view.findViewById(R.id.txt_MPuzzleGame);

            topCategoryMore.setOnClickListener(new MoreTopCategoryClickListener(this));
            // PopularTrendingMoreListener and PopularPuzzleMoreListener both wait for an
            // interstitial to finish before opening MoreGameActivity with their category string.
            trendingMore.setOnClickListener(new PopularTrendingMoreListener(this));
            puzzleMore.setOnClickListener(new PopularPuzzleMoreListener(this));

            // Load banner and native ads
            adsContainer = (FrameLayout) view.findViewById(R.id.relativeLayoutAds);
            AdManager.loadBanner(getActivity(), adsContainer);  // Banner ad loading
            nativeAdContainer = (FrameLayout) view.findViewById(R.id.fl_NativeAd);
            AdManager.loadNativeAd(getActivity(), nativeAdContainer);  // Native ad loading
        } else {
            // Otherwise show the network dialog with a retry button.
            final Context context = getContext();
            final Dialog networkDialog = new Dialog(context);
            networkDialog.setContentView(R.layout.network_dialog);
            networkDialog.getWindow().setLayout(-1, -2);
            // Cancelling is off, so the dialog stays up until its Try Again listener handles it.
            networkDialog.setCancelable(false);
            networkDialog.findViewById(R.id.txt_TryAgain).setOnClickListener(
                    new RetryDialogListener(this, view, networkDialog));
            networkDialog.show();
        }
    }
}
