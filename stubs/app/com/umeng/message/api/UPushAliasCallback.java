/* Stand-in for Umeng Push's alias callback (com.umeng.message.api.UPushAliasCallback, push SDK >= 6.4), which Maven Central does not serve: only the members this app calls. */
package com.umeng.message.api;

public interface UPushAliasCallback {

    void onMessage(boolean success, String message);
}
