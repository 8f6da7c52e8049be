package c4;

import v3.c_2;

/** Stand-in for Google Mobile Ads' ad listener wrapper (short name c4.q3_2). */
public final class q3_2 {
    public final c_2 a;

    public q3_2(c_2 listener) {
        a = listener;
    }
}
