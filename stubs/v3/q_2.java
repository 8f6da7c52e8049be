package v3;

/** Stand-in for Google Mobile Ads' video options (short name v3.q_2): a, start muted. */
public final class q_2 {
    public final boolean a;

    public q_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public boolean a = true;
    }
}
