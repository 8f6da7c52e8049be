package c4;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads' second background set-up task (short name c4.m2_2): the same work as l2_2. */
public final class m2_2 extends l2_2 {
    public m2_2(q2_2 manager, Context context, OnInitializationCompleteListener callback) {
        super(manager, context, callback);
    }
}
