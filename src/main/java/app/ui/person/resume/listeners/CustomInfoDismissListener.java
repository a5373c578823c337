/*
 * Turns a dialog's dismiss event into a customInfoDismiss call on the stored callback; the
 * DialogInterface argument is ignored, so the callback cannot tell which dialog closed.
 */
package app.ui.person.resume.listeners;

import android.content.DialogInterface;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoEditUtils;

public final class CustomInfoDismissListener implements DialogInterface.OnDismissListener {
    public final PerfectResumeInfoEditUtils.CustomInfoCallBack customInfoCallBack;

    public CustomInfoDismissListener(PerfectResumeInfoEditUtils.CustomInfoCallBack customInfoCallBack) {
        this.customInfoCallBack = customInfoCallBack;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        customInfoCallBack.customInfoDismiss();
    }
}
