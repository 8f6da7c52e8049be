package e5;

/** Stand-in for Google Mobile Ads' native ad loaded listener wrapper (short name e5.s30). */
public final class s30 {
    public final j4.b_2.c_2 a;

    public s30(j4.b_2.c_2 listener) {
        a = listener;
    }
}
