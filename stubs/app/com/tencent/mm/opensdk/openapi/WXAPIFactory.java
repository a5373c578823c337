/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which Maven Central does not serve: only the members this app calls. WeChat sign-in and WeChat Pay are not rebuilt. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // checkSignature is ignored here, while the real factory uses it to decide whether
        // WeChat's signature is checked.
        return new StandInWXAPI(context.getApplicationContext(), appId);
    }
}
