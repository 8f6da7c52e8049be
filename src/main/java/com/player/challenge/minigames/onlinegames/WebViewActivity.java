/*
 * Plays a game page in a WebView. The game_name and game_icon extras fill a header, and the
 * game_link extra is loaded as the URL. onCreate shows the loader overlay, binds the header, and
 * sets up the WebView with no caching, JavaScript and DOM storage on, and wide-viewport zoom. It
 * also blocks long presses, sets a WebPageClient given this activity, and loads the page.
 * onBackPressed shows an exit dialog that cannot be cancelled, in place of the default back
 * handling.
 */
package com.player.challenge.minigames.onlinegames;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayInputStream;

import app.ui.DismissClickListener;
import app.ui.ExitConfirmClickListener;
import app.ui.LongClickConsumer;
import app.ui.WebPageClient;

public class WebViewActivity extends AppCompatActivity {

    public TextView titleView;
    public ImageView iconView;
    public WebView webView;
    public RelativeLayout loaderLayout;
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);


        iconView = (ImageView) findViewById(R.id.llnv);
        titleView = (TextView) findViewById(R.id.txt_Title);

        com.bumptech.glide.Glide.with(this).load(getIntent().getStringExtra("game_icon")).into(iconView);
        titleView.setText(getIntent().getStringExtra("game_name"));
        loaderLayout = (RelativeLayout) findViewById(R.id.rl_Loader);
        // The loader overlay is made visible before the page loads. Nothing in this method hides
        // it again.
        loaderLayout.setVisibility(View.VISIBLE);
        webView = (WebView) findViewById(R.id.web_PlayGame);

        String url = getIntent().getStringExtra("game_link");
        // Clearing the cache and setting LOAD_NO_CACHE together make each visit load the game from
        // the network rather than from stored copies.
        webView.clearCache(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Overview mode, a wide viewport and an initial scale of 1 start the page zoomed out to
        // fit the screen width. Pinch zoom stays available while the on-screen zoom buttons are
        // hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setInitialScale(1);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setPadding(0, 0, 0, 0);
        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Long presses go to LongClickConsumer, and the view is also marked as not long-clickable.
        webView.setOnLongClickListener(new LongClickConsumer());
        webView.setLongClickable(false);
        webView.setWebViewClient(new WebPageClient(WebViewActivity.this));
        // The URL comes straight from the game_link extra, after all settings and the client are
        // in place.
        webView.loadUrl(url);
    }

    public static WebResourceResponse createTextResponse(WebViewActivity activity, ByteArrayInputStream stream) {
        // Wraps the given stream as a plain-text UTF-8 WebResourceResponse, the type a
        // WebViewClient returns when it intercepts a request.
        return new WebResourceResponse("text/plain", "UTF-8", stream);
    }

    @Override
    public final void onBackPressed() {
        // The superclass is not called, so back alone never closes this screen. The dialog cannot
        // be cancelled, so Yes (ExitConfirmClickListener with this activity) or No
        // (DismissClickListener with the dialog) is the only way out.
        final Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialog);
        exitDialog.setCancelable(false);

        TextView txtYes = (TextView) exitDialog.findViewById(R.id.txt_Yes);
        TextView txtNo = (TextView) exitDialog.findViewById(R.id.txt_No);


        txtYes.setOnClickListener(
                new ExitConfirmClickListener(this));


        txtNo.setOnClickListener(
                new DismissClickListener(exitDialog));

        exitDialog.show();

    }
}
