/*
 * Observes a lifecycle value and hands it to Resource.handler, together with a new
 * ViewResumeStarredCallback bound to the stored activity, so each change reaches that callback.
 */
package company.viewstar.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;
import com.zendetor.job.ui.my.company.viewstar.ViewResumeStarredCallback;

/**
 * 响应观察者
 *
 */
public final class ViewResumeObserver2 implements Observer {
    public final CompanyViewResumeActivity activity;

    public ViewResumeObserver2(final CompanyViewResumeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        // A fresh callback is built for every change, and the value must be a Resource, since any
        // other type throws ClassCastException at the cast.
        final CompanyViewResumeActivity companyViewResumeActivity = this.activity;
        ((Resource) value).handler(new ViewResumeStarredCallback(companyViewResumeActivity));
    }
}
