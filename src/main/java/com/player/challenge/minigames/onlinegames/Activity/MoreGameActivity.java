/*
 * Lists every game of one category in a single grid, with a banner ad below. The category key
 * comes from the AllGame extra. onCreate inflates activity_more_game, sets up the window and calls
 * setupViews. With a connection, setupViews binds the grid, creates an empty games list, registers
 * a MoreGameWeeklyLoader (given this activity) on that key, and loads the banner. Without one, it
 * shows a retry dialog that cannot be cancelled.
 */
package com.player.challenge.minigames.onlinegames.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.player.challenge.minigames.onlinegames.Model.been_Game;
import com.player.challenge.minigames.onlinegames.R;

import androidx.appcompat.app.AppCompatActivity;

import gamelist.CategoryGameAdapter;

import listeners.MoreGameDismissListener;
import listeners.MoreGameWeeklyLoader;

import util.AdUnitConfig;

import java.util.ArrayList;

public class MoreGameActivity extends AppCompatActivity {

    public RecyclerView gamesList;
    public ArrayList<been_Game> games;
    public CategoryGameAdapter adapter;
    public FrameLayout adContainer;
    public static final int defaultIndex = 0;

    public final void setupViews() {
        if (AdUnitConfig.isNetworkAvailable(MoreGameActivity.this)) {
            gamesList = (RecyclerView) findViewById(R.id.rv_MoreGame);
            gamesList.setNestedScrollingEnabled(false);
            gamesList.setLayoutManager(new GridLayoutManager());
            games = new ArrayList<>();
            // The AllGame extra is used unchecked as the child key, so the launching intent
            // decides which node is read.
            database.DatabaseSource.getInstance().getReference().child(getIntent().getStringExtra("AllGame"))
                    .addListener(new MoreGameWeeklyLoader(MoreGameActivity.this));
            // This screen uses a banner in relativeLayoutAds rather than the native ad container
            // used by the home and detail screens.
            adContainer = findViewById(R.id.relativeLayoutAds);
            AdManager.loadBanner(this, adContainer);
        } else {
            // Offline path: a non-cancelable, full-width dialog whose try-again text is handled by
            // MoreGameDismissListener.
            final Dialog dialog = new Dialog(MoreGameActivity.this);
            dialog.setContentView(R.layout.network_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            (dialog.findViewById(R.id.txt_TryAgain)).setOnClickListener(
                    new MoreGameDismissListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_game);
        AdUnitConfig.configureWindow(this);
        setupViews();
    }
}
