package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

/**
 * Holds the result in AdManager.admobInterstitial: h stores the loaded ad, and g clears it so the
 * next loadInterstitial requests again.
 */
public final class AdmobInterstitialLoadCallback extends f4.b_2 {
  @Override
  public final void g(LoadAdError loadAdError) {
    AdManager.admobInterstitial = null;
    Log.e("AdmobInt", "onAdFailedToLoad: " + loadAdError);
  }

  @Override
  public final void h(Object object) {
    AdManager.admobInterstitial = (f4.a_2) object;
    Log.i("AdmobInt", "onAdLoaded");
  }
}
