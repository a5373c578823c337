package app.push;

import com.heytap.msp.push.callback.INotificationPermissionCallback;

import app.aidl.NotifiPermissionCallbackStub;

/**
 * Asks for the notification permission on behalf of the push SDK; the answer comes back through
 * a NotifiPermissionHolder binder, which hands it to the caller's callback once.
 */
public class NotificationPermissionClient {

    public NotifiPermissionHolder holder;

    /** Returns the binder that receives the answer for this callback. */
    public NotifiPermissionHolder request(INotificationPermissionCallback callback) {
        NotifiPermissionHolder h = new NotifiPermissionHolder();
        h.callback = callback;
        h.mStartTime = System.currentTimeMillis();
        holder = h;
        return h;
    }

    public static class NotifiPermissionHolder extends NotifiPermissionCallbackStub {

        public INotificationPermissionCallback callback;

        /** When the request was sent; 0 once answered. */
        public long mStartTime;
    }
}
