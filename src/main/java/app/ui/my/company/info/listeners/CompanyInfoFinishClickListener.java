/*
 * Click handler that calls finish on the company info activity passed to its constructor; it
 * ignores which view was clicked.
 */
package app.ui.my.company.info.listeners;

import android.view.View;

import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;

public final class CompanyInfoFinishClickListener implements View.OnClickListener {
    public final CompanyInfoActivity activity;

    public CompanyInfoFinishClickListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
