package v3;

/** Stand-in for Google Mobile Ads' video controller (v3.p): lock a, video b, callbacks c. */
public final class p {
    public final Object a = new Object();
    public Object b;
    public a_2 c;

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    public void a(a_2 callbacks) {
        synchronized (a) {
            c = callbacks;
        }
    }

    /** Video lifecycle callbacks. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
