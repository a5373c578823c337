/*
 * Click handler for the web screen's back control; it only calls the activity's goBack() method.
 */
package com.zendetor.job.ui.tools.web.listener;

import android.view.View;

import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebBackClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.goBack();
    }
}
