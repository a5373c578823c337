/*
 * Puts the subscribed companies into the adapter and switches the empty state; the link to the
 * company list gets its click listener only when the list is empty.
 */
package com.zendetor.job.ui.chat.subscribe;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.databinding.ActivitySubscribeBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.chat.subscribe.listeners.SubscribeEnterpriseClickListener;

/**
 * The subscribed companies arrived: show them; with none, show the way to the company list.
 */
public class SubscribeListCallback extends BaseActivity<MainViewModel, ActivitySubscribeBinding>.OnCallback<List<SubscribeCompanyBean.Items>> {

    public final SubscribeActivity this$0;

    public SubscribeListCallback(SubscribeActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<SubscribeCompanyBean.Items> data) {
        // A new list is always given to setList, so the adapter never holds the caller's list, and
        // null clears the rows.
        this$0.mAdapter.setList(data == null ? new ArrayList<>() : new ArrayList<Object>(data));
        boolean empty = data == null || data.isEmpty();
        this$0.showEmpty(empty);
        if (empty) {
            // The listener is set only for an empty result; otherwise showEmpty has hidden the
            // link, so it cannot be tapped.
            this$0.binding.tvGoEnterprise.setOnClickListener(new SubscribeEnterpriseClickListener(this));
        }
    }
}
