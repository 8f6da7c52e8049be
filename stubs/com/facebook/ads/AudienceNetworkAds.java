package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's SDK entry: nothing to start. */
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
