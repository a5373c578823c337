/* Stand-in for Huawei AGConnect core's resource helper (com.huawei.agconnect.config.impl; R8 had moved it into e.d.a.m.t.e0.b_2),
   which Maven Central does not serve: only the member this app calls. */
package com.huawei.agconnect.config.impl;

import android.content.Context;
import android.content.res.Resources;

public class ResourcesUtils {

    /** The string resource named prefix + name in package packageName, or null if there is none. */
    public static String getString(Context context, String packageName, String prefix, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(prefix + name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
