package androidx.activity.result;

/** Stand-in for Google Mobile Ads' full-screen content callback (short name c_2). */
public abstract class c_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b() {
    }

    /** The ad was shown. */
    public void c() {
    }
}
