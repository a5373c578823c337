/*
 * Click handler for the web screen's close control; it calls finish() on the WebViewActivity and
 * leaves the page without calling goBack().
 */
package com.zendetor.job.ui.tools.web.listener;

import android.view.View;

import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class WebCloseClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebCloseClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
