/*
 * Finishes the company basic info activity on every emission of the observed LiveData, ignoring
 * the value, after writing a fixed verbose log line.
 */
package app.company.register.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.utils.LogUtils;

public final class BasicInfoFinishObserver implements Observer {
    public final CompanyBasicInfoActivity activity;

    public BasicInfoFinishObserver(CompanyBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Logged before finish(), so one entry appears per emission.
        LogUtils.v("------3333333---------");
        activity.finish();
    }
}
