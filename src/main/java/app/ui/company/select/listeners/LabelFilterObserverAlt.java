/*
 * Observer for the label filter activity that calls Resource.handler on each emitted value with a
 * freshly built LabelFilterIndustryCallback, so every change gets its own callback instance.
 */
package app.ui.company.select.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.company.select.LabelFilterIndustryCallback;

public final class LabelFilterObserverAlt implements Observer {
    public final CompanyLabelFilterActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new LabelFilterIndustryCallback(this.activity));
    }

    public LabelFilterObserverAlt(CompanyLabelFilterActivity activity) {
        this.activity = activity;
    }
}
