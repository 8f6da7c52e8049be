package e5;

import c4.o3_2;

/** Stand-in for Google Mobile Ads' native ad options parcel (short name e5.st). */
public final class st {
    public final o3_2 videoOptions;

    public st(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, o3_2 videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio) {
        this.videoOptions = videoOptions;
    }
}
