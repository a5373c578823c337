package com.zendetor.job.ui.person.job.details;

import java.util.TimerTask;

/**
 * The task KeyboardDismissObserver runs shortly after the soft keyboard went away: the dialog
 * drops its input focus.
 */
public final class PerfectResumeInfoDialog$1 extends TimerTask {
    public final PerfectResumeInfoDialog dialog;

    public PerfectResumeInfoDialog$1(PerfectResumeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.clearInputFocus();
    }
}
