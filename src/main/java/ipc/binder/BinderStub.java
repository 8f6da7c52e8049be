package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of a binder interface. Subclasses handle calls by overriding handleTransaction.
 */
public class BinderStub extends Binder implements IInterface {
    public BinderStub(String name) {
        attachInterface(this, name);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * @param command 服务的调用号
     * @param request 请求参数容器
     * @param reply   响应参数容器，可带回执参数
     * @return 是否已处理该调用
     */
    public boolean handleTransaction(int command, Parcel request, Parcel reply) {
        // By default no call is handled.
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // User call codes end at IBinder.LAST_CALL_TRANSACTION. Higher codes, such as interface
        // queries, go to Binder first.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's token does not match this descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }
}
