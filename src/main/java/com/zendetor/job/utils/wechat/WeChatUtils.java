/*
 * Holds one process-wide IWXAPI created by init. login and wxPay both pass through isReady first,
 * and neither returns a value for the caller to check. Each profile lookup runs a
 * WechatUserInfoFetcher on a new thread of its own.
 */
package com.zendetor.job.utils.wechat;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zendetor.job.utils.http.HttpUtils;

import app.wechat.WechatUserInfoFetcher;

/**
 * WeChat sign-in and WeChat Pay through the WeChat OpenSDK. Sign-in: login() asks WeChat for an
 * authorization code, which WeChat hands to WXEntryActivity (posted as a WechatRespEvent);
 * getWechatUserByCode then exchanges the code for the WeChat profile. Pay: wxPay() hands the
 * server-signed order to WeChat.
 */
public final class WeChatUtils {

    /** The app's WeChat app id (the same placeholder the profile lookup sends). */
    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * Null until init runs, replaced by each later init call, and read by getApi and isReady.
     */
    private static IWXAPI api;

    private WeChatUtils() {
    }

    /** Registers the app with WeChat; called once privacy consent is given. */
    public static void init(Context context) {
        // The application context is used so the handle holds no Activity. The true flag turns on
        // the SDK's signature check.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    /** The registered handle, or null before init (read by WXEntryActivity). */
    public static IWXAPI getApi() {
        return api;
    }

    /** Asks WeChat to sign the user in; the answer arrives at WXEntryActivity. */
    public static void login() {
        if (!isReady()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for a code that can be exchanged for the user's profile.
        req.scope = "snsapi_userinfo";
        // WeChat returns the state string with the response, so the receiver can match the
        // response to this request.
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /** Hands a server-signed order to WeChat Pay. */
    public static void wxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp,
                             String sign) {
        if (!isReady()) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // packageValue is the fixed value WeChat Pay expects for app payments. The other fields
        // must match what the server signed.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        api.sendReq(req);
    }

    /**
     * Exchanges a sign-in code for the WeChat profile on a background thread; the listener gets
     * the profile, or null when any step fails.
     */
    public static void getWechatUserByCode(String code, OnGetWechatUserInfoListener listener) {
        // A fresh thread named "wechat-user-info" runs each lookup, so lookups are never queued
        // behind one another.
        new Thread(new WechatUserInfoFetcher(code, listener), "wechat-user-info").start();
    }

    /**
     * Blocking GET used by the profile lookup. The request goes to the app's API server (the
     * path and query of url on SystemConst's base URL), which stands in for WeChat's web API;
     * null when it fails.
     */
    public static String getUrl(String url) {
        // Sends no headers.
        return HttpUtils.getUrl(url, null);
    }

    /**
     * Before init, or when the WeChat app is not installed, this shows a toast and returns false.
     * The toast is the only sign that the request was skipped.
     */
    private static boolean isReady() {
        if (api == null) {
            ToastUtils.showShort("微信服务未初始化");
            return false;
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return false;
        }
        return true;
    }
}
