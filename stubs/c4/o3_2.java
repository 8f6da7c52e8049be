package c4;

import v3.q_2;

/** Stand-in for Google Mobile Ads' video options parcel (short name c4.o3_2). */
public final class o3_2 {
    public final q_2 a;

    public o3_2(q_2 options) {
        a = options;
    }
}
