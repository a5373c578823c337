/*
 * Turns a dialog's dismiss event into a genderSelectDismiss call on the stored callback; the
 * DialogInterface argument is ignored, so every dismiss looks the same to the callback.
 */
package app.ui.person.resume.listeners;

import android.content.DialogInterface;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;

public final class GenderSelectDismissListener implements DialogInterface.OnDismissListener {
    public final PerfectResumeInfoEditUtils.GenderSelectCallBack genderCallBack;

    public GenderSelectDismissListener(PerfectResumeInfoEditUtils.GenderSelectCallBack genderCallBack) {
        this.genderCallBack = genderCallBack;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        genderCallBack.genderSelectDismiss();
    }
}
