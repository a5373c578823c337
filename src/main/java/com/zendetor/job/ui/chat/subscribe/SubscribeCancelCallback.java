/*
 * After an unsubscribe: a toast, then the subscribed companies are fetched again so the removed
 * one leaves the list.
 */
package com.zendetor.job.ui.chat.subscribe;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivitySubscribeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * A company was unsubscribed: say so and reload the list.
 */
public class SubscribeCancelCallback extends BaseActivity<MainViewModel, ActivitySubscribeBinding>.OnCallback<Object> {

    public final SubscribeActivity this$0;

    public SubscribeCancelCallback(SubscribeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("已取消订阅");
        // This is the same request loadData makes, called on the view model directly.
        this$0.mViewModel.getSubscribeCompanyList();
    }
}
