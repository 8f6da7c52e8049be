package ipc.binder;

import android.os.Handler;
import android.os.Looper;

import v4.HandlerCallback;

/**
 * Handler whose messages run on the thread of the given looper.
 */
public class LooperHandler extends Handler{
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, HandlerCallback callback) {
        super(looper, callback);
    }
}
