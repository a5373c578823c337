/*
 * Handles each Resource emitted for the company complete info activity by passing it a new
 * CompleteInfoMyCompanyCallback bound to that activity.
 */
package app.company.register.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.guide_register.CompanyCompleteInfoActivity;
import com.zendetor.job.ui.company.guide_register.CompleteInfoMyCompanyCallback;

public final class CompleteInfoResourceObserver4 implements Observer {
    public final CompanyCompleteInfoActivity activity;

    public CompleteInfoResourceObserver4(CompanyCompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each emission gets its own callback instance; non-Resource values throw
        // ClassCastException here.
        Resource resource = (Resource) obj;
        resource.handler(new CompleteInfoMyCompanyCallback(activity));
    }
}
