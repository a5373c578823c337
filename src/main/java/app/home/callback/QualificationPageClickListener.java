/*
 * Click listener that opens the site's qualification page, built as SystemConst.getSiteUrl() plus
 * a fixed path, in WebViewActivity with the fragment's mContext and an empty title.
 */
package app.home.callback;

import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;

public final class QualificationPageClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public QualificationPageClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.skipTo(this.fragment.mContext, SystemConst.getSiteUrl() + "/seekwap/qualification", "", true);
    }
}
