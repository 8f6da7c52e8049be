/*
 * Binder interface with two calls to a remote update service. Each call sends the caller's package
 * name and a bundle of extra parameters, along with a callback binder that receives the answer.
 */
package app.update.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.update.UpdateInfoCallback;
import app.update.UpdateStatusCallback;

public interface AppUpdateService extends IInterface {
  void requestUpdateInfo(String clientPackageName, Bundle extraParams, UpdateStatusCallback callback) throws RemoteException;

  void startUpdate(String clientPackageName, Bundle extraParams, UpdateInfoCallback callback) throws RemoteException;
}
