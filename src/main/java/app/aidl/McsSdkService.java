/*
 * Sends a Bundle to a remote service through Binder: McsSdkServiceProxy writes the interface token
 * and the bundle into a parcel, issues transaction 1, then checks the reply for a remote
 * exception.
 */
package app.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {

    void sendBundle(Bundle bundle) throws RemoteException;

    abstract class McsSdkServiceStub extends Binder implements McsSdkService {
        public static final int FALLBACK_VALUE;

        static {
            FALLBACK_VALUE = 0;
        }

        public static class McsSdkServiceProxy implements McsSdkService {
            public IBinder remote;

            public McsSdkServiceProxy(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The 1 ahead of the bundle marks it as present; bundle must not be null,
                    // since writeToParcel is called on it.
                    _data.writeInt(1);
                    bundle.writeToParcel(_data, 0);
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        // 远端未处理该调用
                        int _tmp = McsSdkServiceStub.FALLBACK_VALUE;
                    }

                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
