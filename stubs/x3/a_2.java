package x3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' app-open ad (short name x3.a_2): loads never fill. */
public class a_2 {
    public FullScreenContentCallback fullScreenContentCallback;

    public static void b(Context context, String adUnitId, AdRequest request, a_3 callback) {
        callback.g(LoadAdError.noFill());
    }

    public void c(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad: shown, then dismissed. */
    public void d(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    /** Its load callback. */
    public abstract static class a_3 extends f4.b_2 {
    }
}
