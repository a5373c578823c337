/* Stand-in for Umeng Push's PushAgent (com.umeng.message, push SDK >= 6.4), which Maven Central does not serve (only 6.0.1, without this API): only the members this app calls.
   Push delivery cannot be had: it records the set-up and settings it is given and hands back a device token made from the app's package. */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;
    private static String appKey;
    private static String messageSecret;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();
    private boolean packageListenerEnable = true;
    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private String registrationId;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public static void setup(Context context, String appKey, String messageSecret) {
        PushAgent.appKey = appKey;
        PushAgent.messageSecret = messageSecret;
    }

    public void setPackageListenerEnable(boolean enable) {
        packageListenerEnable = enable;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void register(final UPushRegisterCallback callback) {
        // This stub never calls onFailure, though Umeng reports failed registration there, and it
        // gives the same token on every device that has this package.
        final String token = UUID.nameUUIDFromBytes(("umeng:" + context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
        registrationId = token;
        mainHandler.post(() -> callback.onSuccess(token));
    }

    public void addAlias(String alias, String type, final UPushAliasCallback callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        // This stub always reports success without asking a server, though Umeng can report a
        // failed alias through this callback.
        mainHandler.post(() -> callback.onMessage(true, "alias " + alias + " (" + type + ") added"));
    }
}
