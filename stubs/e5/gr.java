package e5;

import android.content.Context;

/** Stand-in for Google Mobile Ads' flag registry (short name e5.gr): Y7 off; a(flag) reads one. */
public final class gr {
    public static final qs Y7 = new qs(false);

    /** Loads the flags: they are fixed here. */
    public static void b(Context context) {
    }

    public Object a(qs flag) {
        return flag.d();
    }
}
