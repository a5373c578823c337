/*
 * Click handler that opens a fixed web page in WebViewActivity with a preset title string and true
 * as the last argument.
 */
package app.ui.my.about.listeners;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public PrivacyPolicyClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity itself is passed as the context here, not the result of getContext().
        WebViewActivity.skipTo(this.activity, "https://jobs.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
    }
}
