/*
 * On a successful add, confirms it, empties the name field so the next label starts blank, and
 * reloads the list. The new label appears only when the list answer arrives and is drawn, not by
 * adding it locally.
 */
package com.zendetor.job.ui.my.company.velvanor;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVelvaNorSettingBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 新增标签: clears the input and reloads.
 */
public class VelvaNorSettingAddCallback extends BaseActivity<MainViewModel, ActivityVelvaNorSettingBinding>.OnCallback<Object> {

    public final VelvaNorSettingActivity this$0;

    public VelvaNorSettingAddCallback(VelvaNorSettingActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("添加成功");
        this$0.binding.edtVelvaNorName.setText("");
        this$0.loadData();
    }
}
