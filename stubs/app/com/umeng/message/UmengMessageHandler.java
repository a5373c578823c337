/* Stand-in for Umeng Push's UmengMessageHandler (com.umeng.message), which Maven Central does not serve at the API this app uses: only the members this app overrides.
   No push message is ever delivered here; the app extends this class. */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /**
     * This is empty here, while Umeng's dealWithNotificationMessage shows the notification when an
     * override calls super.
     */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
