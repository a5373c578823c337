/*
 * init turns on JavaScript and DOM storage, installs BaseWebViewClient and registers JsObject
 * under JS_NAME. Navigation runs through handleUrl: a URL containing the real-name route becomes a
 * consent dialog, and every other URL loads in place. A page's getLocation call is posted to the
 * view, where RightBtnRunnable shows a tip and runs a PermissionX request whose callbacks live in
 * app.web. The nested classes reach the view through public final fields. The location path needs
 * mContext to be a FragmentActivity.
 */
package com.zendetor.job.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.PopuViewTips;

import app.web.LocationPermissionRationale;
import app.web.LocationSettingsRationale;
import app.web.LocationSuccessCallback;
import app.web.RealNameAuthConfirmListener;

/**
 * The app's web view: JavaScript on, pages open inside it, and a bridge ("android") through which
 * a page asks for the device location (answered by calling the page's appLocationSuccess()). A
 * link to the real-name authentication route asks for consent and opens that screen instead.
 */
public class MyWebView extends WebView {
    /** The bridge name pages call, e.g. android.getLocation(). */
    public static final String JS_NAME = "android";
    /**
     * Matched as a substring anywhere in the URL, including the query.
     */
    private static final String REAL_NAME_AUTH_ROUTE = "account-real-name-auth";

    /**
     * The constructor's context; the dialogs and the permission request use it directly.
     */
    public Context mContext;

    public MyWebView(Context context) {
        super(context);
        init(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        mContext = context;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new BaseWebViewClient(this));
        addJavascriptInterface(new JsObject(this), JS_NAME);
    }

    /** Keeps links inside the view; the real-name route goes to the app's own screen. */
    public static class BaseWebViewClient extends WebViewClient {
        public final MyWebView webView;

        public BaseWebViewClient(MyWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both overloads go through handleUrl, so the request-based and string-based callbacks
            // decide the same way.
            return handleUrl(request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        private boolean handleUrl(String url) {
            if (url != null && url.contains(REAL_NAME_AUTH_ROUTE)) {
                DialogUtils.INSTANCE.showMessage(webView.mContext, "提示",
                        "实名认证需要输入您的姓名与身份证信息。但是本平台不会存储您的身份信息，仅用于校验账号实名认证。\n\n您是否同意进行实名认证？",
                        "同意", "取消", new RealNameAuthConfirmListener(this), null);
                // Returning true stops the WebView from loading the route; returning false lets it
                // load the URL itself.
                return true;
            }
            return false;
        }
    }

    /** What the page can call; the calls arrive off the main thread and are posted to it. */
    public static class JsObject {
        public final MyWebView webView;

        public JsObject(MyWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void getLocation() {
            // View.post runs the request on the view's UI thread, and queues it until the view is
            // attached when it is not yet attached.
            webView.post(new RightBtnRunnable(this));
        }

        /** Explains, then asks for the location permissions; the page hears back when granted. */
        public static class RightBtnRunnable implements Runnable {
            public final JsObject jsObject;

            public RightBtnRunnable(JsObject jsObject) {
                this.jsObject = jsObject;
            }

            @Override
            public void run() {
                Context context = jsObject.webView.mContext;
                // Only a FragmentActivity can host the PermissionX request. With any other context
                // the call does nothing, and the page never hears back.
                if (!(context instanceof FragmentActivity)) return;
                // The tip dialog appears before the system prompt on every call, whether or not
                // the permissions are already granted.
                PopuViewTips.getInstance(context).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
                PermissionBuilder request = PermissionX.init((FragmentActivity) context)
                        .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
                // With explain-before-request, the rationale callback runs before the first system
                // dialog, not only after a denial.
                request.explainReasonBeforeRequest();
                request.onExplainRequestReason(LocationPermissionRationale.INSTANCE);
                // Permissions that were denied for good are routed to the settings rationale.
                request.onForwardToSettings(LocationSettingsRationale.INSTANCE);
                request.request(new LocationSuccessCallback(this));
            }
        }
    }
}
