package c4;

import com.google.android.gms.ads.AdListener;

/** Stand-in for Google Mobile Ads' ad listener wrapper (short name c4.q3_2). */
public final class q3_2 {
    public final AdListener a;

    public q3_2(AdListener listener) {
        a = listener;
    }
}
