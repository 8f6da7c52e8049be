/*
 * Client-side wrapper that sends calls through an IBinder under a fixed interface descriptor. A
 * caller takes a request from obtainRequestParcel, which writes the descriptor token first, and
 * adds its arguments. transact then consumes that request and returns a reply that the caller must
 * recycle.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String name) {
        this.binder = binder;
        this.descriptor = name;
    }

    /**
     * @param request    AIDL请求参数容器
     * @param callNumber 服务的调用号
     * @return AIDL响应参数容器
     * @throws RemoteException AIDL抛出异常
     */
    public final Parcel transact(Parcel request, int callNumber) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(callNumber, request, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // On failure, the reply is recycled before rethrowing, because the caller never
            // receives it.
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }
}
