/*
 * Handles a degree choice on EducateExperiencedActivity: the code is kept in the activity for the
 * later save and the label is shown.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;

/**
 * 教育经历--学历选择的结果：保存学历代码并显示学历名称。
 */
public final class DegreePickedListener implements OnOptionPickedListener {

    public final EducateExperiencedActivity activity;

    public DegreePickedListener(EducateExperiencedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        CodeValueBean bean = (CodeValueBean) item;
        // A null item changes nothing, so the earlier choice stays.
        if (bean == null) return;
        activity.degreeCode = bean.getCode();
        activity.binding.degree.tvInfoValue.setText(bean.getValue());
    }
}
