/*
 * Handles each Resource emitted for the company contract activity by giving it a new
 * ContractSaveCallback tied to that activity.
 */
package app.company.register.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.guide_register.CompanyContractActivity;
import com.zendetor.job.ui.company.guide_register.ContractSaveCallback;

public final class ContractResourceObserver2 implements Observer {
    public final CompanyContractActivity activity;

    public ContractResourceObserver2(CompanyContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Emitted values must be Resource instances, or this cast throws ClassCastException.
        Resource resource = (Resource) obj;
        resource.handler(new ContractSaveCallback(activity));
    }
}
