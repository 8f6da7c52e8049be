package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;
import android.widget.ProgressBar;

import app.ads.AdManager;

/**
 * The app's preferences (ad unit ids, ad_position, app_version) and the small screen helpers the
 * activities and fragments share.
 */
public final class AdUnitConfig {
    public static Dialog loadingDialog;
    public final SharedPreferences preferences;

    public AdUnitConfig(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The id AdConfigLoader stored under this key (admob_* / fb_*), "" when none is stored. */
    public String getAdUnitId(String key) {
        return preferences.getString(key, "");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void configureWindow(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Preloads the interstitial for the screen being built. */
    public static void setup(Activity activity) {
        AdManager.loadInterstitial(activity);
    }

    public static void showLoading(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** Called on every row bind; there is nothing to prepare. */
    public static void prepare() {
    }
}
