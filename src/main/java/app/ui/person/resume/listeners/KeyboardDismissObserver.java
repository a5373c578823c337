/*
 * On each observed event, schedules a PerfectResumeClearFocusTask for the stored dialog to run 10
 * ms later; the event's contents are never read.
 */
package app.ui.person.resume.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.event.DismissKeyboardBoolEvent;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoDialog;
import com.zendetor.job.ui.person.job.details.PerfectResumeClearFocusTask;

import java.util.Objects;
import java.util.Timer;

public final class KeyboardDismissObserver implements Observer {
    public final PerfectResumeInfoDialog dialog;

    public KeyboardDismissObserver(PerfectResumeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        PerfectResumeInfoDialog dialog = this.dialog;
        DismissKeyboardBoolEvent event = (DismissKeyboardBoolEvent) o;
        Objects.requireNonNull(dialog);
        // Every event creates a new Timer, and the task runs on that Timer's background thread
        // rather than the caller's thread.
        new Timer().schedule(new PerfectResumeClearFocusTask(dialog), 10);
    }
}
