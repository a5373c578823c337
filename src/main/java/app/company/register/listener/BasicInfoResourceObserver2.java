/*
 * Handles each Resource emitted for the company basic info activity by passing it a new
 * BasicInfoSaveCallback bound to that activity.
 */
package app.company.register.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.company.guide_register.BasicInfoSaveCallback;

public final class BasicInfoResourceObserver2 implements Observer {
    public final CompanyBasicInfoActivity activity;

    public BasicInfoResourceObserver2(CompanyBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Emissions must be Resource instances; other types throw ClassCastException at this cast.
        Resource resource = (Resource) obj;
        resource.handler(new BasicInfoSaveCallback(activity));
    }
}
