/* Stand-in for vivo push's PushClient (com.vivo.push), which Maven Central does not serve: only the members this app calls.
   Push delivery cannot be had: it records the config and the turn-on, and hands back a registration id made from the app's package. */
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushClient {

    private static PushClient instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PushConfig config;
    private boolean pushOn;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        this.config = config;
    }

    public void turnOnPush(final IPushActionListener listener) {
        pushOn = true;
        // This stub always reports state 0, meaning success, without checking the device, while
        // vivo reports a non-zero state when turning on fails.
        mainHandler.post(() -> listener.onStateChanged(0));
    }

    public void getRegId(final IPushQueryActionListener listener) {
        final String regId = UUID.nameUUIDFromBytes(("vivo:" + context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
        mainHandler.post(() -> listener.onSuccess(regId));
    }
}
