package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import c4.v2_2;

/** Stand-in for Google Mobile Ads' native media view: holds its scale type and media content. */
public final class MediaView extends FrameLayout {
    public ImageView.ScaleType scaleType;
    public v2_2 mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setMediaContent(v2_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
