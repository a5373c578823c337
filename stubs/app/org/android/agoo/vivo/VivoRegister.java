/* Stand-in for Umeng's vivo push channel registrar (org.android.agoo.vivo.VivoRegister, com.umeng.umsdk:vivo-umengaccs), which Maven Central does not serve: only the members this app calls.
   The vendor channel cannot be had: it records that registration was asked for. */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    private static boolean registered;

    /**
     * Sets a flag only; Umeng's registrar starts vivo push registration.
     */
    public static void register(Context context) {
        registered = true;
    }
}
