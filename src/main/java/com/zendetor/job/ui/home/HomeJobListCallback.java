/*
 * Rebuilds the fragment's shared mJobs list from a job reply, with pinned items first and regular
 * ones after, and then redraws the page.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 职位列表 (getJob): the jobs of the chosen tab, the pinned (urgent) ones first.
 */
public class HomeJobListCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<JobBean> {

    public final HomeFragment this$0;

    public HomeJobListCallback(HomeFragment homeFragment) {
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(JobBean data) {
        // Clearing first means a null reply leaves an empty list instead of the jobs of the tab
        // shown before.
        this$0.mJobs.clear();
        if (data != null && data.getItemsTop() != null) {
            for (int i = 0; i < data.getItemsTop().size(); i++) {
                ImmediateJobBean.Items item = data.getItemsTop().get(i);
                // Only the first pinned item is flagged: for example, three pinned jobs get true,
                // false, false. JobImmediateBinder shows the top gap only for the flagged row.
                item.setFirst(i == 0);
                this$0.mJobs.add(item);
            }
        }
        if (data != null && data.getItems() != null) {
            this$0.mJobs.addAll(data.getItems());
        }
        this$0.render();
    }
}
