package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad size: BANNER, the 320x50 banner. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
