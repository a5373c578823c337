/* Stand-in for Huawei HMS push's RemoteMessage (com.huawei.hms.push), which Maven Central does not serve: only the members this app calls.
   The fields are read from the Bundle the message is made from. */
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getCollapseKey() {
        return bundle.getString("collapseKey");
    }

    public String getData() {
        return bundle.getString("data");
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getTo() {
        return bundle.getString("to");
    }

    public String getMessageId() {
        return bundle.getString("messageId");
    }

    public String getMessageType() {
        return bundle.getString("messageType");
    }

    public long getSentTime() {
        return bundle.getLong("sentTime");
    }

    public int getTtl() {
        return bundle.getInt("ttl");
    }

    public int getSendMode() {
        return bundle.getInt("sendMode");
    }

    public int getReceiptMode() {
        return bundle.getInt("receiptMode");
    }

    public int getOriginalUrgency() {
        return bundle.getInt("originalUrgency");
    }

    public int getUrgency() {
        return bundle.getInt("urgency");
    }

    public String getToken() {
        return bundle.getString("token");
    }

    public Notification getNotification() {
        // Gives an empty Notification with no title or body, whereas HMS fills it from the
        // message.
        return bundle.containsKey("notification") ? new Notification() : null;
    }

    public static class Notification {
    }
}
