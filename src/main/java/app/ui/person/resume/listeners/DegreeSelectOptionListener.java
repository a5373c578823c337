/*
 * Handles a degree choice from a wheel picker by copying the picked item's value and code into the
 * shared ResumeExpBean, then reporting the item to the degree callback.
 */
package app.ui.person.resume.listeners;

import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeExpBean;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;

public final class DegreeSelectOptionListener implements OnOptionPickedListener {
    public final ResumeExpBean resumeExp;
    public final PerfectResumeInfoEditUtils.DegreeSelectCallBack degreeCallBack;

    public DegreeSelectOptionListener(ResumeExpBean resumeExp, PerfectResumeInfoEditUtils.DegreeSelectCallBack degreeCallBack) {
        this.resumeExp = resumeExp;
        this.degreeCallBack = degreeCallBack;
    }

    @Override
    public final void onOptionPicked(int position, Object bean) {
        CodeValueBean bean1 = (CodeValueBean) bean;
        // Value goes to setValue and code to setProperty; both writes happen before the callback
        // runs, so by then resumeExp already holds the new selection.
        resumeExp.setValue(bean1.getValue());
        resumeExp.setProperty(bean1.getCode());
        degreeCallBack.degreeSelectResultListener(bean1);
    }
}
