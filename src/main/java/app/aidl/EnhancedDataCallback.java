/*
 * Carries one call, getMessageId, across processes over Binder. The stub receives transaction 1,
 * calls getMessageId on itself and writes the string back. The proxy writes the DESCRIPTOR token,
 * sends code 1 and reads the reply in the order the stub wrote it. asInterface returns the local
 * object when the binder is in this process and a proxy otherwise.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 用于接收的增强信息
 */
public interface EnhancedDataCallback extends IInterface {
    /**
     * 获取信息id
     *
     * @return 信息id
     */
    String getMessageId();

    abstract class EnhancedDataCallbackStub extends Binder implements EnhancedDataCallback {
        private static final String DESCRIPTOR = "com.mcs.aidl.IEnhancedDataCallback";
        public static final int TRANSACTION_getMessageId = 1;

        public EnhancedDataCallbackStub() {
            // Registering here lets queryLocalInterface on this binder return the object itself,
            // so asInterface skips the proxy in-process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static EnhancedDataCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof EnhancedDataCallback) ? (EnhancedDataCallback) iin : new EnhancedDataCallbackStub.EnhancedDataCallbackProxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1598968902:
                    // For this code the stub answers with only its descriptor and reports the call
                    // as handled.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getMessageId:
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getMessageId();
                    // The no-exception header must come before the string, because the proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static boolean setDefaultImpl(app.aidl.EnhancedDataCallback impl) {
            // Only the first non-null implementation is kept; a later call, or a null argument,
            // returns false and changes nothing.
            if (EnhancedDataCallbackStub.EnhancedDataCallbackProxy.defaultImpl == null && impl != null) {
                EnhancedDataCallbackStub.EnhancedDataCallbackProxy.defaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static EnhancedDataCallback getDefaultImpl() {
            return EnhancedDataCallbackStub.EnhancedDataCallbackProxy.defaultImpl;
        }

        public static class EnhancedDataCallbackProxy implements EnhancedDataCallback {
            public IBinder remote;
            public static EnhancedDataCallback defaultImpl;

            public EnhancedDataCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getMessageId() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_getMessageId, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } catch (RemoteException e) {
                    return null;
                } finally {
                    // Both parcels go back to the pool on every path, including the failure path.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
