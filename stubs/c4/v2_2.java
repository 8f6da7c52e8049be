package c4;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;

/** Stand-in for Google Mobile Ads' media content (short name c4.v2_2): no video here. */
public final class v2_2 {
    public final Source a = () -> null;
    public final VideoController b = new VideoController();

    /** The ad's media: e() gives its video controller, null when it has none. */
    public interface Source {
        Object e() throws RemoteException;
    }
}
