/*
 * Turns a dialog's dismiss event into a degreeSelectDismiss call on the stored callback; the
 * DialogInterface argument is ignored, so every dismiss looks the same to the callback.
 */
package app.ui.person.resume.listeners;

import android.content.DialogInterface;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;

public final class DegreeSelectDismissListener implements DialogInterface.OnDismissListener {
    public final PerfectResumeInfoEditUtils.DegreeSelectCallBack degreeCallBack;

    public DegreeSelectDismissListener(PerfectResumeInfoEditUtils.DegreeSelectCallBack degreeCallBack) {
        this.degreeCallBack = degreeCallBack;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        degreeCallBack.degreeSelectDismiss();
    }
}
