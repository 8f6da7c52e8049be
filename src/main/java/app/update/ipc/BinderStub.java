/*
 * Binder base class that registers itself under a descriptor and sends incoming transactions on to
 * handleTransaction.
 */
package app.update.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
  public BinderStub(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are system transactions: Binder's default handling gets
    // them first, and only the ones it leaves unhandled reach handleTransaction. Ordinary codes
    // must carry the matching interface token.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(this.getInterfaceDescriptor());
    }

    return this.handleTransaction(code, data);
  }

  /**
   * The base version handles no code and throws. The reply parcel is not passed in, so a handler
   * cannot write a reply here.
   */
  public boolean handleTransaction(int code, Parcel data) {
    throw null;
  }
}
