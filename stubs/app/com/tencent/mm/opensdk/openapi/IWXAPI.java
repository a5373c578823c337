/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which Maven Central does not serve: only the members this app calls. WeChat sign-in and WeChat Pay are not rebuilt. */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** The app's handle on WeChat. */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands the request to WeChat; its answer comes back to the app's wxapi entry activity. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent that started the entry activity. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
