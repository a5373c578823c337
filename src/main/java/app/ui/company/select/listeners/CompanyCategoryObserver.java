/*
 * Observer for the category chooser that gives each emitted Resource to its handler with a new
 * ChooseCategorySubareaCallback built from the activity. A non-Resource value throws
 * ClassCastException at the cast.
 */
package app.ui.company.select.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.ChooseCategorySubareaCallback;

public final class CompanyCategoryObserver implements Observer {
    public final CompanyChooseCategoryActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new ChooseCategorySubareaCallback(this.activity));
    }

    public CompanyCategoryObserver(CompanyChooseCategoryActivity activity) {
        this.activity = activity;
    }
}
