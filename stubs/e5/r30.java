package e5;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' loaded native ad (short name e5.r30). */
public class r30 extends NativeAd {
    public r30(String headline, String body, String callToAction, Drawable icon) {
        super(headline, body, callToAction, icon);
    }
}
