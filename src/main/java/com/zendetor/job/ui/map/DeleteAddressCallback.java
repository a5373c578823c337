/*
 * Handles a successful address removal: it shows a short toast, then has the owning
 * MapAddressSelectActivity call loadData, which asks the view model for the used-address list
 * again.
 */
package com.zendetor.job.ui.map;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMapAddressSelectBinding;
import com.zendetor.job.ui.MainViewModel;

public class DeleteAddressCallback extends BaseActivity<MainViewModel, ActivityMapAddressSelectBinding>.OnCallback<Object> {
    public final MapAddressSelectActivity this$0;

    public DeleteAddressCallback(MapAddressSelectActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("移除成功");
        this$0.loadData();
    }
}
