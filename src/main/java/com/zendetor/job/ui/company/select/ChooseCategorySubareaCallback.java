/*
 * Forwards a non-null position category list to showCategories. That method clears and rebuilds
 * mLefts, so a repeated response replaces the lists rather than adding to them. A null list is
 * ignored.
 */
package com.zendetor.job.ui.company.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityCompanyCategoryBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/** The position categories (getSubarea): fills both lists. */
public class ChooseCategorySubareaCallback extends BaseActivity<MainViewModel, ActivityCompanyCategoryBinding>.OnCallback<List<SubareaBean>> {

    public final CompanyChooseCategoryActivity this$0;

    public ChooseCategorySubareaCallback(CompanyChooseCategoryActivity activity) {
        // activity.super() binds this inner callback to its enclosing activity.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<SubareaBean> data) {
        if (data != null) this$0.showCategories(data);
    }
}
