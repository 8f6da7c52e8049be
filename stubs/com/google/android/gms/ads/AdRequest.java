package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' ad request: its extras. */
public final class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        extras = builder.extras;
    }

    public static final class Builder {
        public Bundle extras = new Bundle();

        /** The extras bundle for the AdMob network. */
        public void addNetworkExtrasBundle(Bundle extras) {
            this.extras = extras;
        }
    }
}
