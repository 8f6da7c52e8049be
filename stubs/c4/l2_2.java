package c4;

import android.content.Context;

import a4.b_2;

/** Stand-in for Google Mobile Ads' background set-up task (short name c4.l2_2). */
public class l2_2 implements Runnable {
    public final q2_2 manager;
    public final Context context;
    public final b_2 callback;

    public l2_2(q2_2 manager, Context context, b_2 callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
