/*
 * Turns a dialog's dismiss event into a selectBirthdayDismissListener call on the stored callback;
 * the DialogInterface argument is ignored, so every dismiss looks the same to the callback.
 */
package app.ui.person.resume.listeners;

import android.content.DialogInterface;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;

public final class SelectBirthdayDismissListener implements DialogInterface.OnDismissListener {
    public final PerfectResumeInfoEditUtils.SelectBirthdayCallBack birthdayCallBack;

    public SelectBirthdayDismissListener(PerfectResumeInfoEditUtils.SelectBirthdayCallBack birthdayCallBack) {
        this.birthdayCallBack = birthdayCallBack;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        birthdayCallBack.selectBirthdayDismissListener();
    }
}
