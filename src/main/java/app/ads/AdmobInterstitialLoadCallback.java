package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the result in AdManager.admobInterstitial: onAdLoaded stores the loaded ad, and
 * onAdFailedToLoad clears it so the next loadInterstitial requests again.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    AdManager.admobInterstitial = null;
    Log.e("AdmobInt", "onAdFailedToLoad: " + loadAdError);
  }

  @Override
  public final void onAdLoaded(Object ad) {
    AdManager.admobInterstitial = (InterstitialAd) ad;
    Log.i("AdmobInt", "onAdLoaded");
  }
}
