/* Stand-in for Umeng's OPPO push channel registrar (org.android.agoo.oppo.OppoRegister, com.umeng.umsdk:oppo-umengaccs), which Maven Central does not serve: only the members this app calls.
   The vendor channel cannot be had: it records the registration it is given. */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    private static String appKey;
    private static String appSecret;
    private static boolean registered;

    /**
     * Keeps the keys only; Umeng's registrar starts OPPO push registration for the device.
     */
    public static void register(Context context, String appKey, String appSecret) {
        OppoRegister.appKey = appKey;
        OppoRegister.appSecret = appSecret;
        registered = true;
    }
}
