package y6;

import android.content.Context;

/** Stand-in for Play Core's in-app update context module (short name y6.h_2): provides one update manager for the context. */
public class h_2 {
    public final Context context;
    private b_2 manager;

    /** The int names the module's kind; the app passes 0, and nothing here depends on it. */
    public h_2(int kind, Context context) {
        this.context = context;
    }

    public synchronized b_2 zza_2() {
        if (manager == null) {
            manager = new b_2();
        }
        return manager;
    }
}
