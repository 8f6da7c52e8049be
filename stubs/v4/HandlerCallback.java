package v4;

import android.os.Handler;

/** Stand-in for the handler callback type (short name v4.HandlerCallback) that LooperHandler hands to its Handler. */
public interface HandlerCallback extends Handler.Callback {
}
