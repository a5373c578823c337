/*
 * Passes a non-null industry group list to the activity's showCategories, which rebuilds the group
 * list and the shown categories. A null list leaves the screen as it was.
 */
package com.zendetor.job.ui.company.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityCompanyCategoryBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

/** The company industries (getCompanySubareaList): fills both lists. */
public class ChooseCategoryIndustryCallback extends BaseActivity<MainViewModel, ActivityCompanyCategoryBinding>.OnCallback<List<SubareaBean>> {

    public final CompanyChooseCategoryActivity this$0;

    public ChooseCategoryIndustryCallback(CompanyChooseCategoryActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<SubareaBean> data) {
        // The handling is identical to ChooseCategorySubareaCallback.
        if (data != null) this$0.showCategories(data);
    }
}
