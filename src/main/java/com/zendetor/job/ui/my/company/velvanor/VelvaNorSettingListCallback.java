/*
 * Hands each label list answer to VelvaNorSettingActivity.showLabels(), which rebuilds mItems and
 * the labels and sets the result. showLabels treats a null answer as an empty list.
 */
package com.zendetor.job.ui.my.company.velvanor;

import com.zendetor.job.bean.VelvaNorBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVelvaNorSettingBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 标签列表: shows the labels.
 */
public class VelvaNorSettingListCallback extends BaseActivity<MainViewModel, ActivityVelvaNorSettingBinding>.OnCallback<VelvaNorBean> {

    public final VelvaNorSettingActivity this$0;

    public VelvaNorSettingListCallback(VelvaNorSettingActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(VelvaNorBean data) {
        this$0.showLabels(data);
    }
}
