/*
 * Tests the binder layer under Robolectric. Each binder test wraps an anonymous BinderStub whose
 * handleTransaction reads what a proxy wrote, so the parcel layout is checked from the receiving
 * side. The tests cover descriptor matching, the thread a LooperHandler callback runs on, and the
 * codes and argument order of the update service proxy.
 */
package ipc.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.update.UpdateInfoCallback;
import app.update.UpdateStatusCallback;
import app.update.ipc.AppUpdateServiceProxy;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    /**
     * AppUpdateServiceProxy is given a stub with this descriptor, because a stub with any other
     * descriptor refuses requests, as the first test shows.
     */
    static final String UPDATE_SERVICE = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";

    /** Job 21: a proxy's request carries its descriptor; the stub answers it, and refuses another descriptor. */
    @Test
    public void stubAnswersItsOwnDescriptorAndRefusesAnother() throws Exception {
        BinderStub stub = new BinderStub("demo.IService") {
            @Override
            public boolean handleTransaction(int command, Parcel request, Parcel reply) {
                reply.writeNoException();
                // Echoing the command together with the payload proves both arrived: code 5 and
                // "ping" give "5:ping". The test expects transact to hand back the reply already
                // past the no-exception header written above.
                reply.writeString(command + ":" + request.readString());
                return true;
            }
        };
        Parcel request = new BinderProxy(stub, "demo.IService").obtainRequestParcel();
        request.writeString("ping");
        // The request came from a different proxy with the same descriptor, so whatever identifies
        // the interface must travel inside the parcel.
        Parcel reply = new BinderProxy(stub, "demo.IService").transact(request, 5);
        assertEquals("5:ping", reply.readString());
        reply.recycle();

        BinderProxy stranger = new BinderProxy(stub, "demo.IOther");
        // A proxy for "demo.IOther" reaches the same stub, and the mismatch surfaces from transact
        // as a SecurityException.
        assertThrows(SecurityException.class, () -> stranger.transact(stranger.obtainRequestParcel(), 5));
    }

    /** Job 21: LooperHandler runs its callback on the thread of its looper. */
    @Test
    public void looperHandlerRunsCallbackOnItsLooper() {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        List<Looper> ranOn = new ArrayList<>();
        LooperHandler handler = new LooperHandler(thread.getLooper(), message -> ranOn.add(Looper.myLooper()));
        handler.sendEmptyMessage(1);
        // idle() lets the worker looper process the queued message before ranOn is checked.
        shadowOf(thread.getLooper()).idle();
        assertEquals(List.of(thread.getLooper()), ranOn);
        thread.quit();
    }

    /**
     * Job 21: the update service proxy sends codes 2 and 3 with package, bundle and callback in that
     * order (read by a stub with the proxy's descriptor: AppUpdateServiceStub's is null and refuses it).
     */
    @Test
    public void updateServiceProxySendsPackageBundleAndCallback() throws Exception {
        List<Object> read = new ArrayList<>();
        IBinder service = new BinderStub(UPDATE_SERVICE) {
            @Override
            public boolean handleTransaction(int command, Parcel request, Parcel reply) {
                // Reads in the order the proxy must write: the package, then the int 1 that
                // AIDL-style proxies put ahead of a non-null parcelable, then the bundle's
                // contents, then the callback binder.
                read.addAll(List.of(command, request.readString(), request.readInt(),
                        Bundle.CREATOR.createFromParcel(request).getString("k"), request.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
        };
        AppUpdateServiceProxy proxy = new AppUpdateServiceProxy(service);
        Bundle params = new Bundle();
        params.putString("k", "v");
        UpdateStatusCallback status = new UpdateStatusCallback();
        UpdateInfoCallback info = new UpdateInfoCallback();
        proxy.requestUpdateInfo("app.pkg", params, status);
        proxy.startUpdate("app.pkg", params, info);
        // Code 2 belongs to requestUpdateInfo and code 3 to startUpdate. Both carry the same
        // package and bundle, and only the callback differs.
        assertEquals(List.of(2, "app.pkg", 1, "v", status, 3, "app.pkg", 1, "v", info), read);
    }
}
