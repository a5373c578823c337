/*
 * Receives the outcome of a notification permission request over Binder and hands it to the
 * callback held by NotifiPermissionHolder. Transaction 1 reports success and transaction 2 reports
 * failure with an int code and a message. Both reset the holder's start time to 0, call the
 * callback at most once and then clear it.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.heytap.msp.push.callback.INotificationPermissionCallback;

import app.push.NotificationPermissionClient.NotifiPermissionHolder;

/**
 * 通知权限请求结果回调
 */
public abstract class NotifiPermissionCallbackStub extends Binder implements IInterface {

    public NotifiPermissionCallbackStub(){
        this.attachInterface(this, "com.mcs.aidl.INotifiPermissionCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1598968902:
                reply.writeString("com.mcs.aidl.INotifiPermissionCallback");
                return true;
            case 1: {
                data.enforceInterface("com.mcs.aidl.INotifiPermissionCallback");
                ((NotifiPermissionHolder)this).mStartTime = 0L;
                // The instance must be a NotifiPermissionHolder, or this cast throws
                // ClassCastException.
                NotifiPermissionHolder mNotifiPermissionHolder=(NotifiPermissionHolder)this;
                if (mNotifiPermissionHolder.callback != null){
                    mNotifiPermissionHolder.callback.onSuccess();
                }
                // Clearing the callback means a repeated result transaction, success or failure,
                // reaches no listener.
                mNotifiPermissionHolder.callback = null;
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.mcs.aidl.INotifiPermissionCallback");
                // The int is read before the string, the order the sender must write them in.
                int _arg0 = data.readInt();
                String _arg1 = data.readString();
                ((NotifiPermissionHolder)this).mStartTime = 0L;
                NotifiPermissionHolder mNotifiPermissionHolder=(NotifiPermissionHolder)this;
                if(mNotifiPermissionHolder.callback!=null){
                    mNotifiPermissionHolder.callback.onFail(_arg0,_arg1);
                }
                mNotifiPermissionHolder.callback = null;
                reply.writeNoException();
                return true;
            }
            default:
                // Any other code goes to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }

}
