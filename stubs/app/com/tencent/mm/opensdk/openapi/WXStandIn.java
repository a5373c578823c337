/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which Maven Central does not serve: only the members this app calls. WeChat sign-in and WeChat Pay are not rebuilt. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Test hooks of the stand-in (no app code calls them). Without them a sign-in succeeds with a
 * fresh code ("standin-code-1", "standin-code-2", ...) and every payment answers
 * ERR_USER_CANCEL, i.e. not paid.
 */
public final class WXStandIn {
    private static String nextAuthCode;
    private static Integer nextPayResult;
    private static int codeCounter;

    private WXStandIn() {
    }

    /** The authorization code the next sign-in hands back. */
    public static synchronized void setNextAuthCode(String code) {
        nextAuthCode = code;
    }

    /** The errCode of the next payment only, e.g. BaseResp.ErrCode.ERR_OK to have it paid. */
    public static synchronized void setNextPayResult(int errCode) {
        nextPayResult = errCode;
    }

    static synchronized String takeAuthCode() {
        String code = nextAuthCode != null ? nextAuthCode : "standin-code-" + (++codeCounter);
        nextAuthCode = null;
        return code;
    }

    static synchronized int takePayResult() {
        int result = nextPayResult != null ? nextPayResult : BaseResp.ErrCode.ERR_USER_CANCEL;
        nextPayResult = null;
        return result;
    }
}
