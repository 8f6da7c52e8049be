package v3;

/** Stand-in for Google Mobile Ads' ad listener (short name v3.c_2). */
public abstract class c_2 {
    /** The load failed. */
    public void c(j_2 error) {
    }

    /** The ad loaded. */
    public void e() {
    }

    /** The ad was closed. */
    public void b() {
    }

    /** The ad was opened. */
    public void f() {
    }

    /** The ad was clicked. */
    public void t0() {
    }
}
