/* Stand-in for OPPO/Heytap push's ICallBackResultService (com.heytap.msp.push.callback), which Maven Central does not serve: only the members this app implements. */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int code, String registerID, String packageName, String miniPackageName);

    void onUnRegister(int code, String packageName, String miniPackageName);

    void onSetPushTime(int code, String pushTime);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message, String packageName, String miniPackageName);
}
