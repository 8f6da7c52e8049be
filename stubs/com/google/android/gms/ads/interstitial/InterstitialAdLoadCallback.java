package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads' interstitial ad load callback. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
}
