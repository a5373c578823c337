/*
 * Reports a picked birthday to the callback as the raw year, month and day plus the string
 * FormatDateUtils.getTime builds from all three, so the callback gets both numeric and formatted
 * forms.
 */
package app.ui.person.resume.listeners;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnDatePickedListener;

public final class SelectBirthdayDatePickListener implements OnDatePickedListener {
    public final PerfectResumeInfoEditUtils.SelectBirthdayCallBack birthdayCallBack;

    public SelectBirthdayDatePickListener(PerfectResumeInfoEditUtils.SelectBirthdayCallBack birthdayCallBack) {
        this.birthdayCallBack = birthdayCallBack;
    }

    @Override
    public final void onDatePicked(int year, int month, int day) {
        birthdayCallBack.selectBirthdayResultListener(year, month, day, FormatDateUtils.getTime(year, month, day));
    }
}
