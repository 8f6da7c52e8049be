package c4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import e5.c10;

import java.util.ArrayList;

/**
 * Stand-in for Google Mobile Ads' settings manager (short name c4.q2_2): a: lock, b: queued
 * callbacks, c: started, d: done, e: lock, f: settings service, g: request configuration.
 */
public final class q2_2 {
    private static q2_2 instance;
    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;
    public final Object g = new Object();

    public static synchronized q2_2 b() {
        if (instance == null) {
            instance = new q2_2();
        }
        return instance;
    }

    /** Marks set-up done and calls the queued callbacks once. */
    public void a() {
        ArrayList<OnInitializationCompleteListener> done;
        synchronized (a) {
            c = false;
            d = true;
            done = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener callback : done) {
            callback.onInitializationComplete();
        }
    }

    public void d(Context context) {
        a();
    }

    public void e(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    public static final class Service {
        public p2_2 listener;
        public c10 adapters;

        public void A0(p2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void J2(c10 adapters) throws RemoteException {
            this.adapters = adapters;
        }
    }
}
