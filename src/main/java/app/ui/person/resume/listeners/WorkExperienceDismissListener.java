/*
 * Turns a dialog's dismiss event into a workExperienceDismiss call on the stored callback; the
 * DialogInterface argument is ignored, so every dismiss looks the same to the callback.
 */
package app.ui.person.resume.listeners;

import android.content.DialogInterface;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;

public final class WorkExperienceDismissListener implements DialogInterface.OnDismissListener {
    public final PerfectResumeInfoEditUtils.WorkExperienceCallBack workExperienceCallBack;

    public WorkExperienceDismissListener(PerfectResumeInfoEditUtils.WorkExperienceCallBack workExperienceCallBack) {
        this.workExperienceCallBack = workExperienceCallBack;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        workExperienceCallBack.workExperienceDismiss();
    }
}
