/*
 * Puts a fetched list of starred jobs into CalveBexActivity's adapter.
 */
package com.zendetor.job.ui.my.person.calvebex;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的职位列表：显示列表。
 */
public class CalveBexListCallback extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<List<ResumeDeliveryBean.Items>> {

    public final CalveBexActivity this$0;

    public CalveBexListCallback(CalveBexActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<ResumeDeliveryBean.Items> data) {
        // A null list becomes an empty one, so old rows are cleared. Otherwise the items are
        // copied into a new List<Object>, the element type setList takes, so the adapter never
        // holds the caller's list.
        this$0.mAdapter.setList(data == null ? new ArrayList<>() : new ArrayList<Object>(data));
    }
}
