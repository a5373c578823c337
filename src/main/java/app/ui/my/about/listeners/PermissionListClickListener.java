/*
 * Click handler that opens a fixed web page in WebViewActivity through its static skipTo, passing
 * the about activity's context, an empty title string and false as the last argument.
 */
package app.ui.my.about.listeners;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class PermissionListClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public PermissionListClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.skipTo(
                this.activity.getContext(),
                "https://jobs.example/seekwap/permission-list",
                "",
                false);
    }
}
