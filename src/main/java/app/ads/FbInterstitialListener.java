/*
 * Finishes the Facebook interstitial fallback that AdManager starts after an AdMob interstitial
 * fails to show. It hides the loading indicator when a load ends, shows AdManager.interstitialAd
 * once loaded, and calls AdManager.dismissCallback on error or dismissal.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import util.AdUnitConfig;

public final class FbInterstitialListener implements InterstitialAdListener {
  @Override
  public final void onError(Ad ad, AdError adError) {
    AdUnitConfig.hideLoading();
    AdManager.OnAdFinishedListener dismissCallback = AdManager.dismissCallback;
    if (dismissCallback != null) {
      dismissCallback.onAdFinished();
    }
    Log.e("TAG-Ads", "onError: " + adError.getErrorMessage());
  }

  @Override
  public final void onAdLoaded(Ad ad) {
    AdUnitConfig.hideLoading();
    // Shows the static field, not the ad argument, so that field must still hold the ad this
    // listener was attached to.
    AdManager.interstitialAd.show();
    Log.e("TAG-Ads", "onAdLoaded: ");
  }

  @Override
  public final void onAdClicked(Ad ad) {
    Log.e("TAG-Ads", "onAdClicked: ");
  }

  @Override
  public final void onLoggingImpression(Ad ad) {}

  @Override
  public final void onInterstitialDismissed(Ad ad) {
    AdManager.OnAdFinishedListener dismissCallback = AdManager.dismissCallback;
    if (dismissCallback != null) {
      dismissCallback.onAdFinished();
    }
    Log.e("TAG-Ads", "onInterstitialDismissed: ");
  }

  @Override
  public final void onInterstitialDisplayed(Ad ad) {
    Log.e("TAG-Ads", "onInterstitialDisplayed: ");
  }
}
