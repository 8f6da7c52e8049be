package c4;

/** Stand-in for Google Mobile Ads' settings-service init listener (short name c4.p2_2). */
public final class p2_2 {
    public final q2_2 a;

    public p2_2(q2_2 manager) {
        a = manager;
    }
}
