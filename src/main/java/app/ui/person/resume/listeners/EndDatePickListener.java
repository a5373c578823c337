/*
 * Reports a picked date to the date callback as two strings from FormatDateUtils.getEndTime: the
 * first built from year and month only, the second from year, month and day; start-date listeners
 * use getTime instead.
 */
package app.ui.person.resume.listeners;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnDatePickedListener;

public final class EndDatePickListener implements OnDatePickedListener {
    public final PerfectResumeInfoEditUtils.DatePickSelectCallBack dateCallBack;

    public EndDatePickListener(PerfectResumeInfoEditUtils.DatePickSelectCallBack dateCallBack) {
        this.dateCallBack = dateCallBack;
    }

    @Override
    public final void onDatePicked(int year, int month, int day) {
        dateCallBack.DatePickSelectResultListener(FormatDateUtils.getEndTime(year, month), FormatDateUtils.getEndTime(year, month, day));
    }
}
