/*
 * A shared Umeng alias callback that only logs whether setting the push alias succeeded, together
 * with the message it returned.
 */
package app.push.handlers;

import com.zendetor.job.utils.LogUtils;
import com.umeng.message.api.UPushAliasCallback;

public final class AliasLogCallback implements UPushAliasCallback {
    public static final AliasLogCallback INSTANCE = new AliasLogCallback();

    @Override
    public final void onMessage(boolean success, String msg) {
        LogUtils.i("setAlias " + success + " msg:" + msg);
    }
}
