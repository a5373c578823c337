/* Stand-in for Umeng's Huawei push channel registrar (org.android.agoo.huawei.HuaWeiRegister, com.umeng.umsdk:huawei-umengaccs), which Maven Central does not serve: only the members this app calls.
   The vendor channel cannot be had: it records that registration was asked for. */
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {

    private static boolean registered;

    public static void register(Context context) {
        registered = true;
    }
}
