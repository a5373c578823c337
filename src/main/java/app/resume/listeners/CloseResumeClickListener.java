/*
 * Closes the resume screen on click by finishing the stored MyResumeActivity, with nothing saved
 * or checked first.
 */
package app.resume.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public final class CloseResumeClickListener implements View.OnClickListener {
    public final MyResumeActivity activity;

    public CloseResumeClickListener(MyResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
