package c4;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for Google Mobile Ads' video options parcel (short name c4.o3_2). */
public final class o3_2 {
    public final VideoOptions a;

    public o3_2(VideoOptions options) {
        a = options;
    }
}
