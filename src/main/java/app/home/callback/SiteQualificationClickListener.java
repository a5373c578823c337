/*
 * On click, loads the qualification page at SystemConst.getSiteUrl() plus a fixed path into
 * WebViewActivity, using the fragment's mContext and an empty title, just as
 * QualificationPageClickListener does.
 */
package app.home.callback;

import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class SiteQualificationClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SiteQualificationClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.skipTo(this.fragment.mContext, SystemConst.getSiteUrl() + "/seekwap/qualification", "", true);
    }
}
