/*
 * Reports a successful unblock on the search screen, then reloads the blocked list so the
 * company's action goes back to block.
 */
package com.zendetor.job.ui.my.person.shield;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 搜索屏蔽企业 -- company unblocked: tell the user and reload the blocked ids.
 */
public class ShieldSearchUnblockCallback extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding>.OnCallback<Object> {

    public final ShieldCompanySearchActivity this$0;

    public ShieldSearchUnblockCallback(ShieldCompanySearchActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccessFull(Object data, String msg) {
        // Prefers the server message; null or empty falls back to 已解除屏蔽.
        this$0.toast(msg == null || msg.isEmpty() ? "已解除屏蔽" : msg);
        // Refetches only the blocked ids. The list callback then rebuilds blockedIds and redraws
        // the results.
        this$0.loadData();
    }
}
