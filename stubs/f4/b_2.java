package f4;

import v3.j_2;

/** Stand-in for Google Mobile Ads' ad load callback (short name f4.b_2): g failed, h loaded. */
public abstract class b_2 {
    public void g(j_2 error) {
    }

    public void h(Object ad) {
    }
}
