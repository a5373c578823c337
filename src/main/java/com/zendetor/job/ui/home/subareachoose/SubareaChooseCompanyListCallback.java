/*
 * Hands the company subarea list reply to its HomeSubareaChooseActivity. showSubareas turns a null
 * list into an empty one, shows the labels and preselects the stored ids.
 */
package com.zendetor.job.ui.home.subareachoose;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityHomeSubareaChooseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/**
 * 企业专区列表 (getCompanySubareaList): shows the subareas to choose from.
 */
public class SubareaChooseCompanyListCallback extends BaseActivity<MainViewModel, ActivityHomeSubareaChooseBinding>.OnCallback<List<SubareaBean>> {

    public final HomeSubareaChooseActivity this$0;

    public SubareaChooseCompanyListCallback(HomeSubareaChooseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<SubareaBean> data) {
        this$0.showSubareas(data);
    }
}
