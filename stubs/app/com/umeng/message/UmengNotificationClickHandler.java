/* Stand-in for Umeng Push's UmengNotificationClickHandler (com.umeng.message), which Maven Central does not serve at the API this app uses: only the members this app overrides.
   No notification is ever delivered here; the app extends this class. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /**
     * This is empty here, while Umeng's launchApp starts the app.
     */
    public void launchApp(Context context, UMessage msg) {
    }

    public void dismissNotification(Context context, UMessage msg) {
    }

    public void openActivity(Context context, UMessage msg) {
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
