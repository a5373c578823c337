/*
 * Click handler that closes the company category chooser by finishing the activity it holds; the
 * clicked view plays no part.
 */
package app.ui.company.select.listeners;

import android.view.View;

import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;

public final class CompanyCategoryFinishListener implements View.OnClickListener {
    public final CompanyChooseCategoryActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public CompanyCategoryFinishListener(CompanyChooseCategoryActivity activity) {
        this.activity = activity;
    }
}
