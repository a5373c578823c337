/*
 * Reports a picked start date to the date callback as two strings from FormatDateUtils.getTime,
 * the first from year and month, the second adding the day; EndDatePickListener uses getEndTime
 * instead.
 */
package app.ui.person.resume.listeners;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnDatePickedListener;

public final class StartDatePickListener implements OnDatePickedListener {
    public final PerfectResumeInfoEditUtils.DatePickSelectCallBack dateCallBack;

    public StartDatePickListener(PerfectResumeInfoEditUtils.DatePickSelectCallBack dateCallBack) {
        this.dateCallBack = dateCallBack;
    }

    @Override
    public final void onDatePicked(int year, int month, int day) {
        dateCallBack.DatePickSelectResultListener(FormatDateUtils.getTime(year, month), FormatDateUtils.getTime(year, month, day));
    }
}
