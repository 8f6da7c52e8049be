package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for AndroidX core's resource helpers (short name c0.a_2). */
public final class a_2 {
    public static final class b_2 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
