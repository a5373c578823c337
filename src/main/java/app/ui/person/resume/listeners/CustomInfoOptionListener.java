/*
 * Turns a wheel-picker selection into a customInfoResultListener call on the stored callback,
 * passing only the picked item and dropping its position.
 */
package app.ui.person.resume.listeners;

import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;

public final class CustomInfoOptionListener implements OnOptionPickedListener {
    public final PerfectResumeInfoEditUtils.CustomInfoCallBack customInfoCallBack;

    public CustomInfoOptionListener(PerfectResumeInfoEditUtils.CustomInfoCallBack customInfoCallBack) {
        this.customInfoCallBack = customInfoCallBack;
    }

    @Override
    public final void onOptionPicked(int i, Object bean) {
        // Throws ClassCastException if the picker holds items that are not CodeValueBean.
        customInfoCallBack.customInfoResultListener((CodeValueBean) bean);
    }
}
