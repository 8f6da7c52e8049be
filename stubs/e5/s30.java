package e5;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' native ad loaded listener wrapper (short name e5.s30). */
public final class s30 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public s30(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
