/*
 * LiveData observer for the platform verification screen. Each emitted Resource is handed a new
 * PlatformVerificationApplyCallback that receives both the activity and that same Resource.
 */
package app.verification.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.verification.PlatformVerificationActivity;
import com.zendetor.job.ui.my.company.verification.PlatformVerificationApplyCallback;

public final class VerificationSecondObserver implements androidx.lifecycle.Observer {
    public final PlatformVerificationActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Unlike the sibling observers, the Resource itself is also passed into the callback, so
        // the callback can read it directly as well as receive it through handler.
        resource.handler(new PlatformVerificationApplyCallback(this.activity, resource));
    }

    public VerificationSecondObserver(PlatformVerificationActivity platformVerificationActivity) {
        this.activity = platformVerificationActivity;
    }
}
