/* Stand-in for Umeng's Xiaomi push channel registrar (org.android.agoo.xiaomi.MiPushRegistar, com.umeng.umsdk:xiaomi-umengaccs), which Maven Central does not serve: only the members this app calls.
   The vendor channel cannot be had: it records the registration it is given. */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    private static String appId;
    private static String appKey;
    private static boolean checkDevice;
    private static boolean registered;

    /**
     * Stores the arguments only and checks no device; Umeng's registrar registers Xiaomi push.
     */
    public static void register(Context context, String appId, String appKey, boolean checkDevice) {
        MiPushRegistar.appId = appId;
        MiPushRegistar.appKey = appKey;
        MiPushRegistar.checkDevice = checkDevice;
        registered = true;
    }
}
