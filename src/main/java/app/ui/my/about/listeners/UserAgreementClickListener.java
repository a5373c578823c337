/*
 * Click handler that opens a fixed web page in WebViewActivity with a preset title string and true
 * as the last argument, passing the activity itself as the context.
 */
package app.ui.my.about.listeners;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class UserAgreementClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public UserAgreementClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.skipTo(this.activity, "https://jobs.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
    }
}
