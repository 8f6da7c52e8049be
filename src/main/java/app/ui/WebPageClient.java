/*
 * WebView client for WebViewActivity that answers some requests with an empty body and styles each
 * finished page. Requests whose URL contains "google" or "facebook", or a certain image file name,
 * get an empty response from WebViewActivity.createTextResponse, and all others load normally.
 * When a page finishes, it shows a short toast, injects the asset style.css into the page head
 * through a javascript: URL, and hides the activity's loader.
 */
package app.ui;

import android.content.res.AssetManager;
import android.util.Base64;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.player.challenge.minigames.onlinegames.WebViewActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class WebPageClient extends WebViewClient {

    public final WebViewActivity activity;

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {

        InputStream inputStream;

        // Matching is a plain substring test on the whole URL, so those words anywhere in it,
        // including the query string, lead to an empty body.
        if ((url.contains("google")) || (url.contains("facebook")))
        {
            inputStream = new ByteArrayInputStream("".getBytes());
        }
        else 
        {
            if ((url.contains("5a6895c0f28fb.png")))
            {
                inputStream = new ByteArrayInputStream("".getBytes());
            }

            else 
            {
                return super.shouldInterceptRequest(webView, url);
            }
        }

        return WebViewActivity.createTextResponse(this.activity, (ByteArrayInputStream) inputStream);
    }

    @Override
    public void onPageFinished(WebView webView, String str) 
    {

        Toast.makeText(this.activity, "hello", Toast.LENGTH_SHORT).show();
        WebViewActivity webViewActivity = this.activity;
        webViewActivity.getClass();
    
            try {
                AssetManager assets = webViewActivity.getAssets();
                InputStream inStream = assets.open("style.css");
                // The whole asset is loaded into one buffer sized by available() and filled by a
                // single read.
                byte[] buffer = new byte[inStream.available()];
                inStream.read(buffer);
                inStream.close();
                // NO_WRAP keeps the base64 on one line so it fits inside the JavaScript string
                // literal for atob.
                String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
                // The script takes the first head element, creates a style element, sets its text
                // to the atob-decoded CSS and appends it. If reading the asset fails, no script is
                // injected and the exception is only printed.
                webViewActivity.webView.loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('" + encoded + "');parent.appendChild(style)})()");
            } catch (Exception e) {
                e.printStackTrace();
            }
        

        super.onPageFinished(webView, str);
        // The loader hides even when the injection failed.
        this.activity.loaderLayout.setVisibility(View.GONE);
    }

    public WebPageClient(WebViewActivity activity)
    {
        this.activity = activity;
    }
}
