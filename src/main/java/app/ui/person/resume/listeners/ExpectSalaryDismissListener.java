/*
 * Turns a dialog's dismiss event into an expectSalarySelectDismiss call on the stored callback;
 * the DialogInterface argument is ignored, so every dismiss looks the same to the callback.
 */
package app.ui.person.resume.listeners;

import android.content.DialogInterface;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;

public final class ExpectSalaryDismissListener implements DialogInterface.OnDismissListener {
    public final PerfectResumeInfoEditUtils.ExpectSalaryCallBack expectSalaryCallBack;

    public ExpectSalaryDismissListener(PerfectResumeInfoEditUtils.ExpectSalaryCallBack expectSalaryCallBack) {
        this.expectSalaryCallBack = expectSalaryCallBack;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        expectSalaryCallBack.expectSalarySelectDismiss();
    }
}
