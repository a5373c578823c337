/* Stand-in for Umeng's Meizu push channel registrar (org.android.agoo.mezu.MeizuRegister, com.umeng.umsdk:meizu-umengaccs), which Maven Central does not serve: only the members this app calls.
   The vendor channel cannot be had: it records the registration it is given. */
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    private static String appId;
    private static String appKey;
    private static boolean registered;

    public static void register(Context context, String appId, String appKey) {
        MeizuRegister.appId = appId;
        MeizuRegister.appKey = appKey;
        registered = true;
    }
}
