/*
 * Logs the raw JSON text of a tapped push message. If that text is non-empty, it runs
 * PushClickTask on the owning activity's UI thread.
 */
package com.zendetor.job.push;

import android.text.TextUtils;

import com.zendetor.job.utils.LogUtils;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import app.push.handlers.PushClickTask;

/**
 * PushActivity's notification-click helper: hands a tapped message with a non-empty body to
 * PushClickTask on the UI thread.
 */
public class PushNotifyClickHandler extends UmengNotifyClick {

    /**
     * Activity whose runOnUiThread runs the click task.
     */
    public final PushActivity this$0;

    public PushNotifyClickHandler(PushActivity pushActivity) {
        this.this$0 = pushActivity;
    }

    @Override
    public void onMessage(UMessage msg) {
        // The same text feeds both the log line and the emptiness check below.
        final String bodyInfo = msg.getRaw().toString();
        LogUtils.d("PushActivity" + " body: " + bodyInfo);
        if (!TextUtils.isEmpty(bodyInfo)) {
            // Messages whose raw JSON text is empty are dropped without running the click
            // task.
            this$0.runOnUiThread(new PushClickTask(this, msg));
        }
    }
}
