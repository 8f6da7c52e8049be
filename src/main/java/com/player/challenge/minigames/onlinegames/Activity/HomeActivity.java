/*
 * Builds the home screen with four game grids (IO, action, adventure and arcade), a "more" link
 * for each, and a native ad. onCreate inflates activity_home, sets up the window, then calls
 * setupViews. With a connection, each grid gets a new empty list and its own loader on a fixed
 * child key of the shared database reference, and each link gets its own click listener. The
 * loaders and listeners are all constructed with this activity. Without a connection, a retry
 * dialog that cannot be cancelled is shown and no view is bound.
 */
package com.player.challenge.minigames.onlinegames.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.player.challenge.minigames.onlinegames.Model.been_Game;
import com.player.challenge.minigames.onlinegames.R;

import androidx.appcompat.app.AppCompatActivity;

import gamelist.PopularGameAdapter;

import listeners.HomeActionGamesClickListener;
import listeners.HomeActionGamesLoader;
import listeners.HomeAdventureGamesClickListener;
import listeners.HomeAdventureGamesLoader;
import listeners.HomeArcadeGamesClickListener;
import listeners.HomeArcadeGamesLoader;
import listeners.HomeDismissListener;
import listeners.HomeIoGamesClickListener;
import listeners.HomeIoGamesLoader;

import util.AdUnitConfig;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {

    /**
     * Each grid pairs with the list of the same category. The single gameAdapter field serves all
     * four.
     */
    public RecyclerView ioGamesList, actionGamesList, adventureGamesList, arcadeGamesList;
    public ArrayList<been_Game> ioGames, actionGames, adventureGames, arcadeGames;
    public PopularGameAdapter gameAdapter;
    public TextView ioGamesMore, actionGamesMore, adventureGamesMore, arcadeGamesMore;
    public FrameLayout nativeAdContainer;
    public static final int defaultIndex = 0;

    public final void setupViews() {
        if (AdUnitConfig.isNetworkAvailable(HomeActivity.this)) {
            // All four grids are looked up first, because each block below configures its grid
            // right away.
            ioGamesList = (RecyclerView) findViewById(R.id.rv_IOGames);
            actionGamesList = (RecyclerView) findViewById(R.id.rv_ActionGames);
            adventureGamesList = (RecyclerView) findViewById(R.id.rv_AdventureGames);
            arcadeGamesList = (RecyclerView) findViewById(R.id.rv_ArcadeGames);
            // Each category follows the same order: turn off nested scrolling, set the layout
            // manager, create the empty list, then register the loader under its key (IOGames,
            // ActionGames, AdventureGames or ArcadeGames).
            ioGamesList.setNestedScrollingEnabled(false);
            ioGamesList.setLayoutManager(new GridLayoutManager());
            // The list is assigned before its loader is created, so it already exists when the
            // loader is registered with this activity.
            ioGames = new ArrayList<>();
            database.DatabaseSource.getInstance().getReference().child("IOGames").addListener(new HomeIoGamesLoader(HomeActivity.this));
            actionGamesList.setNestedScrollingEnabled(false);
            actionGamesList.setLayoutManager(new GridLayoutManager());
            actionGames = new ArrayList<>();
            database.DatabaseSource.getInstance().getReference().child("ActionGames").addListener(new HomeActionGamesLoader(HomeActivity.this));
            adventureGamesList.setNestedScrollingEnabled(false);
            adventureGamesList.setLayoutManager(new GridLayoutManager());
            adventureGames = new ArrayList<>();
            database.DatabaseSource.getInstance().getReference().child("AdventureGames").addListener(new HomeAdventureGamesLoader(HomeActivity.this));
            arcadeGamesList.setNestedScrollingEnabled(false);
            arcadeGamesList.setLayoutManager(new GridLayoutManager());
            arcadeGames = new ArrayList<>();
            database.DatabaseSource.getInstance().getReference().child("ArcadeGames").addListener(new HomeArcadeGamesLoader(HomeActivity.this));
            // The "more" links are bound only after all four data requests have been issued.
            ioGamesMore = (TextView) findViewById(R.id.txt_MIOGames);
            actionGamesMore = (TextView) findViewById(R.id.txt_MActionGames);
            adventureGamesMore = (TextView) findViewById(R.id.txt_MAdventureGames);
            arcadeGamesMore = (TextView) findViewById(R.id.txt_MArcadeGames);
            ioGamesMore.setOnClickListener(new HomeIoGamesClickListener(HomeActivity.this));
            actionGamesMore.setOnClickListener(new HomeActionGamesClickListener(HomeActivity.this));
            adventureGamesMore.setOnClickListener(new HomeAdventureGamesClickListener(HomeActivity.this));
            arcadeGamesMore.setOnClickListener(new HomeArcadeGamesClickListener(HomeActivity.this));
            nativeAdContainer = (FrameLayout) findViewById(R.id.fl_NativeAd);
            // The native ad fills fl_NativeAd, which is looked up on the line before.
            AdManager.loadNativeAd(this, nativeAdContainer);
        } else {
            // Offline path: a full-width dialog that ignores back and outside touches. Its
            // try-again text, handled by HomeDismissListener, is the only way out.
            final Dialog dialog = new Dialog(HomeActivity.this);
            dialog.setContentView(R.layout.network_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            (dialog.findViewById(R.id.txt_TryAgain)).setOnClickListener(
                    new HomeDismissListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AdUnitConfig.configureWindow(this);
        // setupViews must follow setContentView, because every findViewById call in it searches
        // activity_home.
        setupViews();
    }


}
