package f4;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' ad load callback (short name f4.b_2): g failed, h loaded. */
public abstract class b_2 {
    public void g(LoadAdError error) {
    }

    public void h(Object ad) {
    }
}
