/* Stand-in for Huawei HMS push's HmsInstanceId (com.huawei.hms.aaid), which Maven Central does not serve: only the members this app calls.
   Push delivery cannot be had: getToken records the app id and scope and returns a token made from the app's package. */
package com.huawei.hms.aaid;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HmsInstanceId {

    private final Context context;
    private String appId;
    private String scope;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        this.appId = appId;
        this.scope = scope;
        // Returns at once and never throws, whereas HMS getToken queries the push service and can
        // throw ApiException.
        return UUID.nameUUIDFromBytes(("huawei:" + context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
