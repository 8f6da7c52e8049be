package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad load callback: the load failed, or the ad loaded. */
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
