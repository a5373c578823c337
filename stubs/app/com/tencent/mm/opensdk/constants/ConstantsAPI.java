/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which Maven Central does not serve: only the members this app calls. WeChat sign-in and WeChat Pay are not rebuilt. */
package com.tencent.mm.opensdk.constants;

/** Command types of requests and responses. */
public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
