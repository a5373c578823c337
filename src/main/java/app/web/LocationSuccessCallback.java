/*
 * Handles the permission result for a web page's location request. It closes the tips dialog using
 * the web view's context and, on a full grant, calls the page's appLocationSuccess JavaScript
 * function.
 */
package app.web;

import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.widget.MyWebView;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class LocationSuccessCallback implements RequestCallback {
    public final MyWebView.JsObject.RightBtnRunnable jsRunnable;

    public LocationSuccessCallback(MyWebView.JsObject.RightBtnRunnable jsRunnable) {
        this.jsRunnable = jsRunnable;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PopuViewTips.getInstance(jsRunnable.jsObject.webView.getContext()).dismissDialog();
        // Partial grants stay silent; the page gets no callback.
        if (allGranted) {
            jsRunnable.jsObject.webView.loadUrl("javascript: appLocationSuccess()");
        }
    }
}
