/* Stand-in for Umeng Push's register callback (com.umeng.message.api.UPushRegisterCallback, push SDK >= 6.4), which Maven Central does not serve: only the members this app calls. */
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
