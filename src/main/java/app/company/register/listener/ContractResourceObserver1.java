/*
 * Handles each Resource emitted for the company contract activity by passing it a new
 * ContractMyCompanyCallback bound to that activity.
 */
package app.company.register.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.guide_register.CompanyContractActivity;
import com.zendetor.job.ui.company.guide_register.ContractMyCompanyCallback;

public final class ContractResourceObserver1 implements Observer {
    public final CompanyContractActivity activity;

    public ContractResourceObserver1(CompanyContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Non-Resource emissions throw ClassCastException here; a null one fails on the handler
        // call instead.
        Resource resource = (Resource) obj;
        resource.handler(new ContractMyCompanyCallback(activity));
    }
}
