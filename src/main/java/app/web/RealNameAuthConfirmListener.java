/*
 * Handles the confirm button of a web view dialog by closing the hosting activity, then opening
 * the real-name verification screen with 0 as its second argument.
 */
package app.web;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.utils.OnDialogListener;
import com.zendetor.job.widget.MyWebView;

public final class RealNameAuthConfirmListener implements OnDialogListener {
    public final MyWebView.BaseWebViewClient webViewClient;

    public RealNameAuthConfirmListener(MyWebView.BaseWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public final void onConfirm() {
        ((BaseActivity) webViewClient.webView.mContext).finish();// 结束当前页面
        // finish() only marks the activity to close, so it can still serve as the context for
        // starting the next screen; both casts need the web view to sit in a BaseActivity.
        RealNameAuthActivity.skipTo(((BaseActivity) webViewClient.webView.mContext), 0);
    }
}
