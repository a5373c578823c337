/*
 * Observer with the same shape as CompanyCategoryObserver that passes each emitted Resource, with
 * a new ChooseCategoryIndustryCallback wrapping the chooser activity, to Resource.handler. A fresh
 * callback is made per emission.
 */
package app.ui.company.select.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.ChooseCategoryIndustryCallback;

public final class CompanyCategoryObserverAlt implements Observer {
    public final CompanyChooseCategoryActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new ChooseCategoryIndustryCallback(this.activity));
    }

    public CompanyCategoryObserverAlt(CompanyChooseCategoryActivity activity) {
        this.activity = activity;
    }
}
