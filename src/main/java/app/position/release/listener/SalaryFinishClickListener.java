/*
 * Closes the held salary activity when the bound view is clicked, by calling its finish method.
 */
package app.position.release.listener;

import android.view.View;

import com.zendetor.job.ui.company.position.release.CompanyReleaseSalaryActivity;

public final class SalaryFinishClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; clicks act only on this activity.
     */
    public final CompanyReleaseSalaryActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public SalaryFinishClickListener(CompanyReleaseSalaryActivity activity) {
        this.activity = activity;
    }
}
