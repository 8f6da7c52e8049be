/*
 * Client side of AppUpdateService that packs each call into a parcel and sends it over the wrapped
 * binder, under the descriptor given to the superclass. requestUpdateInfo uses transaction code 2
 * and startUpdate uses code 3.
 */
package app.update.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.update.UpdateInfoCallback;
import app.update.UpdateStatusCallback;

public final class AppUpdateServiceProxy extends ipc.binder.BinderProxy implements AppUpdateService {

  @Override
  public final void startUpdate(String clientPackageName, Bundle params, UpdateInfoCallback callback) throws RemoteException {
    // Writes the package name, a presence flag of 1, the bundle and the callback binder, in that
    // order. Parcels are read sequentially, so this order must match what the service reads.
    Parcel p = this.obtainRequestParcel();
    p.writeString(clientPackageName);
    // marks the bundle as present
    p.writeInt(1);
    params.writeToParcel(p, 0);
    p.writeStrongBinder(callback);
    this.transact(p, 3);
  }

  @Override
  public final void requestUpdateInfo(String clientPackageName, Bundle params, UpdateStatusCallback callback) throws RemoteException {
    Parcel p = this.obtainRequestParcel();
    p.writeString(clientPackageName);
    // marks the bundle as present
    p.writeInt(1);
    params.writeToParcel(p, 0);
    p.writeStrongBinder(callback);
    this.transact(p, 2);
  }

  public AppUpdateServiceProxy(IBinder binder) {
    super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
  }
}
