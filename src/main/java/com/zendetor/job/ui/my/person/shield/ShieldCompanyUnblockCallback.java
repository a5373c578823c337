/*
 * Reports a finished unblock on the blocked-companies screen and reloads its list so the company
 * disappears.
 */
package com.zendetor.job.ui.my.person.shield;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityShieldCompanyBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 屏蔽企业 -- unblock done: tell the user and reload the list.
 */
public class ShieldCompanyUnblockCallback extends BaseActivity<MainViewModel, ActivityShieldCompanyBinding>.OnCallback<Object> {

    public final ShieldCompanyActivity this$0;

    public ShieldCompanyUnblockCallback(ShieldCompanyActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccessFull(Object data, String msg) {
        // Prefers the server's message and falls back to a fixed text when it is null or empty.
        this$0.toast(msg == null || msg.isEmpty() ? "已解除屏蔽" : msg);
        this$0.loadData();
    }
}
