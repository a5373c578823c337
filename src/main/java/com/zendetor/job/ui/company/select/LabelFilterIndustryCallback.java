/*
 * Callback for the industry list. It turns each SubareaBean into a label and hands the list to
 * CompanyLabelFilterActivity.showLabels, which adds "不限" and the preselection.
 */
package com.zendetor.job.ui.company.select;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityCompanyLabelFilterBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/** The company industries: one label per group. */
public class LabelFilterIndustryCallback extends BaseActivity<MainViewModel, ActivityCompanyLabelFilterBinding>.OnCallback<List<SubareaBean>> {

    public final CompanyLabelFilterActivity this$0;

    public LabelFilterIndustryCallback(CompanyLabelFilterActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the activity must be supplied as its
        // enclosing instance.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<SubareaBean> data) {
        List<CodeValueBean> labels = new ArrayList<>();
        // A null response still calls showLabels, which leaves only "不限".
        if (data != null) {
            for (SubareaBean subarea : data) {
                // The numeric id becomes a string so that it can match the string id chosen
                // earlier.
                labels.add(new CodeValueBean(String.valueOf(subarea.getId()), subarea.getName()));
            }
        }
        this$0.showLabels(labels);
    }
}
