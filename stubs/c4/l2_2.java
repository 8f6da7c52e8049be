package c4;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads' background set-up task (short name c4.l2_2). */
public class l2_2 implements Runnable {
    public final q2_2 manager;
    public final Context context;
    public final OnInitializationCompleteListener callback;

    public l2_2(q2_2 manager, Context context, OnInitializationCompleteListener callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
