/*
 * Handles a label list answer. When the answer is null, has null items or has an empty item list,
 * it sets the name field hint to invite adding the first label. Nothing shown resets the hint, so
 * it stays after labels are added.
 */
package com.zendetor.job.ui.my.company.velvanor;

import com.zendetor.job.bean.VelvaNorBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVelvaNorSettingBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 标签列表 (empty state): hints how to add the first label.
 */
public class VelvaNorSettingEmptyHintCallback extends BaseActivity<MainViewModel, ActivityVelvaNorSettingBinding>.OnCallback<VelvaNorBean> {

    public final VelvaNorSettingActivity this$0;

    public VelvaNorSettingEmptyHintCallback(VelvaNorSettingActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(VelvaNorBean data) {
        if (data == null || data.getItems() == null || data.getItems().isEmpty()) {
            this$0.binding.edtVelvaNorName.setHint("还没有标签，输入名称添加");
        }
    }
}
