/* Stand-in for OPPO/Heytap push's HeytapPushManager (com.heytap.msp.push), which Maven Central does not serve: only the members this app calls.
   Push delivery cannot be had: it records the init and the app key/secret, and hands back a register id made from the app's package. */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HeytapPushManager {

    private static boolean debugMode;
    private static String appKey;
    private static String appSecret;

    public static void init(Context context, boolean debugMode) {
        HeytapPushManager.debugMode = debugMode;
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        HeytapPushManager.appKey = appKey;
        HeytapPushManager.appSecret = appSecret;
        final String packageName = context.getPackageName();
        final String registerId = UUID.nameUUIDFromBytes(("oppo:" + packageName).getBytes(StandardCharsets.UTF_8)).toString();
        // The callback always reports success (code 0), later and on the main thread. The real
        // manager gets the id from the push service and can report a failure.
        new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(0, registerId, packageName, null));
    }
}
