/*
 * Turns a wheel-picker gender choice into a genderSelectResultListener call, passing only the
 * picked item and dropping its position.
 */
package app.ui.person.resume.listeners;

import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;

public final class GenderSelectOptionListener implements OnOptionPickedListener {
    public final PerfectResumeInfoEditUtils.GenderSelectCallBack genderCallBack;

    public GenderSelectOptionListener(PerfectResumeInfoEditUtils.GenderSelectCallBack genderCallBack) {
        this.genderCallBack = genderCallBack;
    }

    @Override
    public final void onOptionPicked(int i, Object bean) {
        // Throws ClassCastException if the picker holds items that are not CodeValueBean.
        genderCallBack.genderSelectResultListener((CodeValueBean) bean);
    }
}
