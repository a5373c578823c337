/*
 * Turns the company label response into CodeValueBean entries in the activity's shared mLabels
 * list and hands them to the labels view. It then toggles the empty hint and reapplies the
 * resume's stored label ids.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import android.view.View;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.VelvaNorBean;
import app.ui.company.resumes.remark.listeners.LabelWidthTextFormatter;
import app.ui.company.resumes.remark.listeners.SkipToLabelSettingAltListener;
import app.ui.company.resumes.remark.listeners.SkipToLabelSettingListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVelvaNorRemarkBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 公司标签: shows them as selectable labels; with none, points to the label settings.
 */
public class VelvaNorRemarkLabelsCallback extends BaseActivity<MainViewModel, ActivityVelvaNorRemarkBinding>.OnCallback<VelvaNorBean> {

    public final VelvaNorRemarkActivity this$0;

    public VelvaNorRemarkLabelsCallback(VelvaNorRemarkActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(VelvaNorBean data) {
        // The list is cleared first so a reload replaces it rather than appending. A null response
        // or item list leaves it empty and shows the empty hint.
        this$0.mLabels.clear();
        if (data != null && data.getItems() != null) {
            for (VelvaNorBean.Items item : data.getItems()) {
                // Ids are converted to strings to match the comma-separated codes in mSelectedIds:
                // id 12 becomes "12".
                this$0.mLabels.add(new CodeValueBean(String.valueOf(item.getId()), item.getName()));
            }
        }
        this$0.binding.labelsRemark.setLabels(this$0.mLabels, new LabelWidthTextFormatter(this));
        this$0.binding.tvRemarkLabelEmpty.setVisibility(this$0.mLabels.isEmpty() ? View.VISIBLE : View.GONE);
        this$0.binding.tvRemarkLabelEmpty.setOnClickListener(new SkipToLabelSettingListener(this));
        this$0.binding.tvRemarkLabelSetting.setOnClickListener(new SkipToLabelSettingAltListener(this));
        // Runs last because it turns stored codes into positions within the labels just set.
        this$0.applySelection();
    }
}
