/*
 * Handles a successful star removal on CompanyViewResumeActivity with a short toast, then a reload
 * of the list.
 */
package com.zendetor.job.ui.my.company.viewstar;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyViewResumeBinding;
import com.zendetor.job.ui.MainViewModel;

/** A star was removed (deleteCollectResume): reload the starred tab. */
public class ViewResumeUnstarCallback extends BaseActivity<MainViewModel, ActivityCompanyViewResumeBinding>.OnCallback<Object> {

    public final CompanyViewResumeActivity this$0;

    public ViewResumeUnstarCallback(CompanyViewResumeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("已取消收藏");
        // onRefresh reloads page 1 of the current kind. That is normally the starred tab, since
        // only its long press starts a removal.
        this$0.onRefresh();
    }
}
