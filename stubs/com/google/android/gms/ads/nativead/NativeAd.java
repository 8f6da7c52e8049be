/*
 * Returns the assets passed to its constructor and media without video, where the real class is
 * abstract and filled by the SDK.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import c4.v2_2;
import e5.r30;

/** Stand-in for Google Mobile Ads' native ad: the assets it is made with. */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final v2_2 media = new v2_2();

    public NativeAd(String headline, String body, String callToAction, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    public v2_2 getMediaContent() {
        return media;
    }

    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(r30 ad);
    }
}
