/*
 * Turns a dialog's dismiss event into a DatePickSelectDismissListener call on the stored date
 * callback; the DialogInterface argument is ignored, so every dismiss looks the same to the
 * callback.
 */
package app.ui.person.resume.listeners;

import android.content.DialogInterface;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;

public final class DatePickSelectDismissListener implements DialogInterface.OnDismissListener {
    public final PerfectResumeInfoEditUtils.DatePickSelectCallBack dateCallBack;

    public DatePickSelectDismissListener(PerfectResumeInfoEditUtils.DatePickSelectCallBack dateCallBack) {
        this.dateCallBack = dateCallBack;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dateCallBack.DatePickSelectDismissListener();
    }
}
