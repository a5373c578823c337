/*
 * Closes the experience editor when its view is clicked by finishing the activity stored at
 * construction; nothing is saved or confirmed first.
 */
package app.resume.addexp.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;

public final class CloseExpClickListener implements View.OnClickListener {
    public final ResumeAddExpActivity activity;

    public CloseExpClickListener(ResumeAddExpActivity resumeAddExpActivity) {
        this.activity = resumeAddExpActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
