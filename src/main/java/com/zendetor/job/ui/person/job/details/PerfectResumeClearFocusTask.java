/*
 * Holds a dialog and, when the timer fires, calls its clearInputFocus. That method posts the work
 * to the main thread, because a TimerTask runs on the timer's own thread.
 */
package com.zendetor.job.ui.person.job.details;

import java.util.TimerTask;

/**
 * The task KeyboardDismissObserver runs shortly after the soft keyboard went away: the dialog
 * drops its input focus.
 */
public final class PerfectResumeClearFocusTask extends TimerTask {
    public final PerfectResumeInfoDialog dialog;

    public PerfectResumeClearFocusTask(PerfectResumeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.clearInputFocus();
    }
}
