package e5;

/** Stand-in for Google Mobile Ads' feature flag (short name e5.qs): a, b (bg set-up) off. */
public final class qs {
    public static final qs a = new qs(false);
    public static final qs b = new qs(false);
    public final Object value;

    public qs(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
