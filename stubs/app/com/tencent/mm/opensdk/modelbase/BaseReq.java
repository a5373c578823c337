/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which Maven Central does not serve: only the members this app calls. WeChat sign-in and WeChat Pay are not rebuilt. */
package com.tencent.mm.opensdk.modelbase;

/** A request the app sends to WeChat. */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    /**
     * This stub returns true for every request, PayReq and SendAuth.Req included, while the
     * OpenSDK's requests check their own fields.
     */
    public boolean checkArgs() {
        return true;
    }
}
