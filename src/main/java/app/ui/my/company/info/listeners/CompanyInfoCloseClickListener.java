/*
 * Click handler that finishes the company info activity it was created with, closing that screen;
 * the view argument is ignored.
 */
package app.ui.my.company.info.listeners;

import android.view.View;

import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;

public final class CompanyInfoCloseClickListener implements View.OnClickListener {
    public final CompanyInfoActivity activity;

    public CompanyInfoCloseClickListener(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
