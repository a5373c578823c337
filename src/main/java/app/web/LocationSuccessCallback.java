package app.web;

import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.widget.MyWebView;

import e.r.a.b.c_2;

import java.util.List;

public final class LocationSuccessCallback implements c_2 {
    public final MyWebView.JsObject.RightBtnRunnable jsRunnable;

    public LocationSuccessCallback(MyWebView.JsObject.RightBtnRunnable jsRunnable) {
        this.jsRunnable = jsRunnable;
    }

    @Override
    public final void a(boolean allGranted, List grantedList, List deniedList) {
        // The dialog is dismissed on every result. The page's appLocationSuccess script runs only
        // when all location permissions are granted, and nothing tells the page about a denial.
        PopuViewTips.getInstance(jsRunnable.jsObject.webView.getContext()).dismissDialog();
        if (allGranted) {
            jsRunnable.jsObject.webView.loadUrl("javascript: appLocationSuccess()");
        }
    }
}
