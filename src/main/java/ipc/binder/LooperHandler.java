/*
 * Handler subclass that only forwards a given Looper, and optionally a Handler.Callback, to
 * Handler's own constructors.
 */
package ipc.binder;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler{
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
