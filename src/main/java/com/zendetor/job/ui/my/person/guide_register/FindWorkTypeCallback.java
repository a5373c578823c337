/*
 * Handles the resume-change result for FindWorkTypeActivity. Completion hides the loading
 * indicator. On success the screen closes when it was opened with from-type 1, and otherwise
 * EducateExperiencedActivity opens.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityFindWorkTypeBinding;
import com.zendetor.job.ui.MainViewModel;

public class FindWorkTypeCallback extends BaseActivity<MainViewModel, ActivityFindWorkTypeBinding>.OnCallback<Object> {

    public final FindWorkTypeActivity this$0;
    private final FindWorkTypeActivity activity;

    public FindWorkTypeCallback(FindWorkTypeActivity activity) {
        activity.super();
        this.this$0 = activity;
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.cancelLoading();
    }

    @Override
    public void onSuccess(Object o) {
        if (FindWorkTypeActivity.mFromType == 1) {
            activity.finish();
        } else {
            EducateExperiencedActivity.show(activity.getContext());
        }
        // The reset runs after either branch, so a later plain launch starts in the default mode.
        FindWorkTypeActivity.mFromType = 0;
    }
}
