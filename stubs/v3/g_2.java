package v3;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' banner view (short name v3.g_2): loads never fill. */
public final class g_2 extends FrameLayout {
    public f size;
    public String adUnitId;
    public c_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        if (listener != null) {
            listener.c(j_2.noFill());
        }
    }
}
