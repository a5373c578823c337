/*
 * On a successful delete, confirms it and reloads the list. The removed label disappears only when
 * the new list arrives and showLabels() redraws; nothing is removed locally.
 */
package com.zendetor.job.ui.my.company.velvanor;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVelvaNorSettingBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 删除标签: reloads.
 */
public class VelvaNorSettingDeleteCallback extends BaseActivity<MainViewModel, ActivityVelvaNorSettingBinding>.OnCallback<Object> {

    public final VelvaNorSettingActivity this$0;

    public VelvaNorSettingDeleteCallback(VelvaNorSettingActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("删除成功");
        this$0.loadData();
    }
}
