/*
 * Shows the number of subscribed companies in the title's subtitle after each list result.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.databinding.ActivitySubscribeBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * Keeps the number of subscribed companies beside the title.
 */
public class SubscribeCountCallback extends BaseActivity<MainViewModel, ActivitySubscribeBinding>.OnCallback<List<SubscribeCompanyBean.Items>> {

    public final SubscribeActivity this$0;

    public SubscribeCountCallback(SubscribeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<SubscribeCompanyBean.Items> data) {
        // Example: 3 companies give (3) and a visible subtitle; a null or empty list counts as 0
        // and hides the subtitle, so (0) is never shown.
        int count = data == null ? 0 : data.size();
        this$0.binding.title.tvSubtitle.setText("(" + count + ")");
        this$0.binding.title.tvSubtitle.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
