package v3;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' ad request (short name v3.e_2): its extras. */
public final class e_2 {
    public final Bundle a;

    public e_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public Bundle a = new Bundle();

        public void a(Bundle extras) {
            a = extras;
        }
    }
}
