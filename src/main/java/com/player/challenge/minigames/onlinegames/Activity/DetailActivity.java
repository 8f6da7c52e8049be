/*
 * Shows one game's detail screen from the game_name, game_icon, game_category and game_link extras
 * of the launching intent, and opens WebViewActivity when the play button is pressed. onCreate
 * inflates the layout, sets up the window through AdUnitConfig, then calls setupViews. With a
 * connection, setupViews binds the views, requests the similar-games data for the category and
 * loads a native ad. Without one, it shows a retry dialog that cannot be cancelled. A play click
 * goes through AdManager's interstitial step before the next activity starts, and the three game
 * extras are passed on unchanged.
 */
package com.player.challenge.minigames.onlinegames.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AdManager.OnAdFinishedListener;

import com.player.challenge.minigames.onlinegames.Model.been_Game;
import com.player.challenge.minigames.onlinegames.R;
import com.player.challenge.minigames.onlinegames.WebViewActivity;

import androidx.appcompat.app.AppCompatActivity;

import gamelist.PopularGameAdapter;

import listeners.DetailDismissListener;
import listeners.DetailGamesLoader;

import util.AdUnitConfig;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView logoView, bannerView;
    public TextView nameView, playButton;
    public RecyclerView similarList;
    /**
     * similarGames is rebuilt as an empty list each time setupViews takes the online branch. It is
     * public, and DetailGamesLoader is given this activity.
     */
    public ArrayList<been_Game> similarGames;
    public PopularGameAdapter gameAdapter;
    public FrameLayout nativeAdContainer;
    public static final int defaultIndex = 0;

    public final void setupViews() {
        // Every view lookup and listener below runs only on this branch. On the offline branch
        // every view field stays null.
        if (AdUnitConfig.isNetworkAvailable(DetailActivity.this)) {
            bannerView = findViewById(R.id.iv_Banner);
            logoView = findViewById(R.id.iv_Logo);
            nameView = findViewById(R.id.txt_Name);
            playButton = findViewById(R.id.txt_Play);
            similarList = findViewById(R.id.rv_SimilarGame);
            // The same game_icon URL is loaded through Glide into both the banner and the logo.
            com.bumptech.glide.Glide.with(this).load(getIntent().getStringExtra("game_icon")).into(bannerView);
            com.bumptech.glide.Glide.with(this).load(getIntent().getStringExtra("game_icon")).into(logoView);
            nameView.setText(getIntent().getStringExtra("game_name"));
            playButton.setOnClickListener(this);
            similarList.setNestedScrollingEnabled(false);
            similarList.setLayoutManager(new GridLayoutManager());
            similarGames = new ArrayList<>();
            // The similar games come from the child node whose key is the game_category extra.
            // similarGames is created on the line before, so it already exists when the loader is
            // registered.
            database.DatabaseSource.getInstance().getReference().child(getIntent().getStringExtra("game_category")).addListener(new DetailGamesLoader(DetailActivity.this));

            nativeAdContainer = findViewById(R.id.fl_NativeAd);

            AdManager.loadNativeAd(this, nativeAdContainer);
        } else {
            // The offline dialog is full width and ignores back and outside touches, so its
            // try-again text, handled by DetailDismissListener, is the only way out.
            final Dialog dialog = new Dialog(DetailActivity.this);
            dialog.setContentView(R.layout.network_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCancelable(false);
            (dialog.findViewById(R.id.txt_TryAgain)).setOnClickListener(
                    new DetailDismissListener(this, dialog));
            dialog.show();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        AdUnitConfig.configureWindow(this);
        // setupViews must follow setContentView, because its findViewById calls search the
        // activity_detail layout.
        setupViews();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_Play:
                // This callback runs only when AdManager reports that the interstitial step has
                // finished, so the game opens only after that point.
                OnAdFinishedListener listener = new OnAdFinishedListener() {
                    @Override
                    public final void onAdFinished() {
                        Intent intent = new Intent(DetailActivity.this, WebViewActivity.class);

                        // The extras are copied from this activity's own intent, so
                        // WebViewActivity receives the values DetailActivity was opened with. A
                        // missing extra is passed on as null.
                        intent.putExtra("game_name", getIntent().getStringExtra("game_name"));
                        intent.putExtra("game_icon", getIntent().getStringExtra("game_icon"));
                        intent.putExtra("game_link", getIntent().getStringExtra("game_link"));
                        startActivity(intent);

                    }
                };

                AdManager.showInterstitial(this, listener);
                break;
        }
    }
}
