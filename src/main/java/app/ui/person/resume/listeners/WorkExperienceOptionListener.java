/*
 * Turns a wheel-picker work-experience choice into a workExperienceResultListener call on the
 * stored callback, passing only the picked item and dropping its position.
 */
package app.ui.person.resume.listeners;

import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;

public final class WorkExperienceOptionListener implements OnOptionPickedListener {
    public final PerfectResumeInfoEditUtils.WorkExperienceCallBack workExperienceCallBack;

    public WorkExperienceOptionListener(PerfectResumeInfoEditUtils.WorkExperienceCallBack workExperienceCallBack) {
        this.workExperienceCallBack = workExperienceCallBack;
    }

    @Override
    public final void onOptionPicked(int i, Object bean) {
        // Throws ClassCastException if the picker holds items that are not CodeValueBean.
        workExperienceCallBack.workExperienceResultListener((CodeValueBean) bean);
    }
}
