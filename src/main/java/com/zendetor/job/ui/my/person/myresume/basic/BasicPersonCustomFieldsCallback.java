/*
 * Stores the custom field list on BasicPersonInfoActivity and hides the custom section when it is
 * empty. Only then does it request the resume, so the resume callback can fill values into these
 * fields. A failed load acts like an empty list.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本信息--自定义字段列表：保存字段，没有字段时隐藏列表，然后请求简历（简历回来后填入各字段的值）。
 */
public class BasicPersonCustomFieldsCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<List<CustomerFieldBean>> {

    public final BasicPersonInfoActivity this$0;

    public BasicPersonCustomFieldsCallback(BasicPersonInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<CustomerFieldBean> data) {
        // Null becomes an empty list, so isEmpty here and the resume callback's loop always have a
        // list to work on.
        this$0.mCustomerFieldBeans = data == null ? new ArrayList<>() : data;
        this$0.binding.rlCustom.setVisibility(this$0.mCustomerFieldBeans.isEmpty() ? View.GONE : View.VISIBLE);
        this$0.mViewModel.getResume();
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        this$0.mCustomerFieldBeans = new ArrayList<>();
        this$0.binding.rlCustom.setVisibility(View.GONE);
        // The resume is still requested after a failure, so the rest of the form loads even
        // without custom fields.
        this$0.mViewModel.getResume();
    }
}
