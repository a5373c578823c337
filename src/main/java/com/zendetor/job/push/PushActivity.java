package com.zendetor.job.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zendetor.job.R;
import com.zendetor.job.utils.LogUtils;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import app.push.handlers.PushClickTask;

/**
 * Entry activity for a tapped push notification; the Umeng click helper reads the message out of
 * the launch intent and hands it to PushClickTask.
 */
public class PushActivity extends Activity {

    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            final String bodyInfo = msg.getRaw().toString();
            LogUtils.d("PushActivity" + " body: " + bodyInfo);
            if (!TextUtils.isEmpty(bodyInfo)) {
                // Messages whose raw JSON text is empty are dropped without running the click
                // task.
                runOnUiThread(new PushClickTask(this, msg));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Covers a cold launch, where the notification payload arrives in the starting intent.
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Covers a launch into an existing instance, where the payload arrives through onNewIntent
        // instead of onCreate.
        mNotificationClick.onNewIntent(intent);
    }

}
