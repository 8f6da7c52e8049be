package v3;

import android.content.Context;
import android.os.RemoteException;

import c4.q3_2;
import e5.s30;
import e5.st;

/** Stand-in for Google Mobile Ads' native ad loader (short name v3.d_2): loads never fill. */
public final class d_2 {
    public s30 loadedListener;
    public st options;
    public q3_2 adListener;

    public void w0(s30 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void q1(st options) throws RemoteException {
        this.options = options;
    }

    public void X1(q3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public void a(e_2 request) {
        if (adListener != null) {
            adListener.a.c(j_2.noFill());
        }
    }

    /** Its builder: b is the loader being set up, a() hands it over. */
    public static final class a_2 {
        public final d_2 b = new d_2();

        public a_2(Context context, String adUnitId) {
        }

        public d_2 a() {
            return b;
        }
    }
}
