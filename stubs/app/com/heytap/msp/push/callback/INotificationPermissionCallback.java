/* Stand-in for OPPO/Heytap push's INotificationPermissionCallback (com.heytap.msp.push.callback), which Maven Central does not serve: only the members this app calls. */
package com.heytap.msp.push.callback;

public interface INotificationPermissionCallback {

    void onSuccess();

    void onFail(int code, String message);
}
