package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import c4.q3_2;
import e5.s30;
import e5.st;

/**
 * Stand-in for Google Mobile Ads' native ad loader: loads never fill. It also takes the calls its
 * builder makes on the SDK's internal loader builder: the loaded listener, the native ad options
 * and the ad listener.
 */
public final class AdLoader {
    public s30 loadedListener;
    public st options;
    public q3_2 adListener;

    public void setNativeAdLoadedListener(s30 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void setNativeAdOptions(st options) throws RemoteException {
        this.options = options;
    }

    public void setAdListener(q3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.a.onAdFailedToLoad(LoadAdError.noFill());
        }
    }

    /** Its builder: loader is the loader being set up, build() hands it over. */
    public static final class Builder {
        public final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public AdLoader build() {
            return loader;
        }
    }
}
