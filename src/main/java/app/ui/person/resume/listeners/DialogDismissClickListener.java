package app.ui.person.resume.listeners;

import android.view.View;

import com.zendetor.job.ui.person.job.details.PerfectResumeInfoDialog;

/**
 * Closes the stored resume info dialog when the attached view is clicked, whichever view that is.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final PerfectResumeInfoDialog dialog;

    public DialogDismissClickListener(PerfectResumeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
