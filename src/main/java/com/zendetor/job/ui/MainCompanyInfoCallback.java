/*
 * Handles each company-counter reply for MainActivity. It updates the badge only when the count
 * has changed, and it opens the refresh prompt whenever some positions are waiting.
 */
package com.zendetor.job.ui;

import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMainBinding;
import com.zendetor.job.ui.company.RefreshPositionActivity;

/**
 * The company's counters: the unviewed resumes show as the badge on the "my" tab; hiring positions
 * not refreshed for 24 hours are prompted for.
 */
public class MainCompanyInfoCallback extends BaseActivity<MainViewModel, ActivityMainBinding>.OnCallback<CompanyInfoBean> {

    public final MainActivity this$0;

    public MainCompanyInfoCallback(MainActivity mainActivity) {
        // OnCallback is an inner class of BaseActivity, so its constructor has to be bound to an
        // activity instance; mainActivity.super() supplies that instance.
        mainActivity.super();
        this.this$0 = mainActivity;
    }

    @Override
    public void onSuccess(CompanyInfoBean data) {
        // Example: with the badge at 3, a reply of 3 leaves setMyUnReadCount uncalled, while a
        // reply of 5 calls it with 5.
        if (data != null && this$0.mMyUnReadCount != data.getNot_view_resumes()) {
            this$0.setMyUnReadCount(data.getNot_view_resumes());
        }
        // This runs on every reply whose stop_num is above zero, so each call to getCompanyInfo
        // can open the prompt again.
        if (data != null && data.getStop_num() > 0) {
            RefreshPositionActivity.show(this$0, data.getStop_num());
        }
    }
}
