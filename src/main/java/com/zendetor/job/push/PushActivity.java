/*
 * Hosts push-notification clicks: it shows the welcome layout and passes both the launching intent
 * and any intent later delivered to the running instance to a PushNotifyClickHandler built with
 * this activity.
 */
package com.zendetor.job.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zendetor.job.R;
import com.umeng.message.UmengNotifyClick;

public class PushActivity extends Activity {

    private final UmengNotifyClick mNotificationClick = new PushNotifyClickHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        mNotificationClick.onNewIntent(intent);
    }

}
