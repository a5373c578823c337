/*
 * Click listener that opens a fixed external address in WebViewActivity using the fragment's
 * mContext, with an empty title and the final flag set to true.
 */
package app.home.callback;

import android.view.View;

import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class IcpRecordClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public IcpRecordClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.skipTo(this.fragment.mContext, "https://beian.miit.gov.cn", "", true);
    }
}
