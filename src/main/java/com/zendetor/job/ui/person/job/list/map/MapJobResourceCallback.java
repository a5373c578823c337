/*
 * Handles a successful nearby-jobs reply by passing it to the map job screen's showJobs, which
 * also copes with null data.
 */
package com.zendetor.job.ui.person.job.list.map;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ActivityMapJobBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * The nearby jobs' reply: shows them on the map job screen; failures are toasted by the base.
 */
public class MapJobResourceCallback extends BaseActivity<MainViewModel, ActivityMapJobBinding>.OnCallback<JobBean> {

    public final MapJobActivity activity;

    public MapJobResourceCallback(MapJobActivity activity) {
        // activity.super() binds this inner OnCallback to that activity as its enclosing
        // BaseActivity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(JobBean data) {
        activity.showJobs(data);
    }
}
