/*
 * LiveData observer for the platform verification screen. Each emitted value is cast to Resource
 * and given a new PlatformVerificationCompanyCallback bound to the activity.
 */
package app.verification.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.verification.PlatformVerificationActivity;
import com.zendetor.job.ui.my.company.verification.PlatformVerificationCompanyCallback;

public final class VerificationThirdObserver implements androidx.lifecycle.Observer {
    public final PlatformVerificationActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // With the raw Observer type the value arrives as Object, so a non-Resource emission fails
        // here with ClassCastException.
        Resource resource = (Resource) obj;
        resource.handler(new PlatformVerificationCompanyCallback(this.activity));
    }

    public VerificationThirdObserver(PlatformVerificationActivity platformVerificationActivity) {
        this.activity = platformVerificationActivity;
    }
}
