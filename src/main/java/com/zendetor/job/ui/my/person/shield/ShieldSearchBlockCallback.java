/*
 * Reports a successful block on the search screen, then reloads the blocked list so the result's
 * action switches to unblock.
 */
package com.zendetor.job.ui.my.person.shield;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 搜索屏蔽企业 -- company blocked: tell the user and reload the blocked ids.
 */
public class ShieldSearchBlockCallback extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding>.OnCallback<Object> {

    public final ShieldCompanySearchActivity this$0;

    public ShieldSearchBlockCallback(ShieldCompanySearchActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccessFull(Object data, String msg) {
        // Prefers the server message; an empty or null one gives the default text.
        this$0.toast(msg == null || msg.isEmpty() ? "屏蔽成功" : msg);
        // Only the blocked ids are refetched; the search results stay and are redrawn when
        // blockedIds changes.
        this$0.loadData();
    }
}
