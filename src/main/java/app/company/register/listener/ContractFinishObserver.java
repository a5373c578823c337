/*
 * Finishes the company contract activity on each emission of the observed LiveData, ignoring the
 * value, after logging a fixed verbose line.
 */
package app.company.register.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.ui.company.guide_register.CompanyContractActivity;
import com.zendetor.job.utils.LogUtils;

public final class ContractFinishObserver implements Observer {
    public final CompanyContractActivity activity;

    public ContractFinishObserver(CompanyContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Logged before finish(), so one entry appears per emission.
        LogUtils.v("------3333333---------");
        activity.finish();
    }
}
