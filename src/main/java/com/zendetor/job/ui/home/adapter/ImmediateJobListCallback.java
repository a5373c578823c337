/*
 * Turns a job reply into the urgent-job list. Only the pinned items are shown, the first one is
 * flagged for its top gap, and an empty result is reported with a toast.
 */
package com.zendetor.job.ui.home.adapter;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ActivityImmediateJobListBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 速聘: lists the pinned (urgent) jobs of the reply; the first row gets the top space.
 */
public class ImmediateJobListCallback extends BaseActivity<MainViewModel, ActivityImmediateJobListBinding>.OnCallback<JobBean> {

    public final ImmediateJobListActivity this$0;

    public ImmediateJobListCallback(ImmediateJobListActivity activity) {
        // OnCallback is inner to BaseActivity, so the activity instance qualifies the super call.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(JobBean data) {
        // A null reply or a null pinned list becomes an empty list, so the adapter is cleared
        // instead of keeping old rows.
        List<ImmediateJobBean.Items> items = data == null || data.getItemsTop() == null
                ? new ArrayList<>() : data.getItemsTop();
        for (int i = 0; i < items.size(); i++) {
            // For example, two pinned jobs get true then false, so only the first row shows
            // viewTopSpace.
            items.get(i).setFirst(i == 0);
        }
        this$0.mAdapter.setList(items);
        // The toast follows setList, so the list is already empty on screen when the message
        // appears.
        if (items.isEmpty()) {
            this$0.toast("暂无急聘职位");
        }
    }
}
