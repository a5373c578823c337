package com.zendetor.job.ui.map;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

/**
 * After a deletion succeeds, shows a toast and reloads the address list so the removed entry
 * disappears.
 */
public class DeleteAddressCallback extends BaseActivity.OnCallback {
    private final MapAddressSelectActivity activity;

    public DeleteAddressCallback(MapAddressSelectActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("移除成功");
        activity.loadData();
    }
}
