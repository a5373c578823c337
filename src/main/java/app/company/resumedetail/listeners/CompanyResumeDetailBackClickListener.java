/*
 * Closes the resume detail screen when its back view is clicked, by finishing the activity given
 * at construction.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

public final class CompanyResumeDetailBackClickListener implements View.OnClickListener {
    public final CompanyResumeDetailActivity activity;

    public CompanyResumeDetailBackClickListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finish() ends the whole detail activity.
        this.activity.finish();
    }
}
