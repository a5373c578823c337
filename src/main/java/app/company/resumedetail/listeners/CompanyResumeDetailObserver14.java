/*
 * Hands each value this observer receives, cast to Resource, to a new
 * ResumeDetailDownloadCallback. That callback is built from the detail activity and a Handler
 * captured at construction. A fresh callback per value means no callback state carries over
 * between emissions, while the one handler is shared by all of them.
 */
package app.company.resumedetail.listeners;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailDownloadCallback;

public final class CompanyResumeDetailObserver14 implements Observer {
    public final CompanyResumeDetailActivity activity;
    /**
     * Passed to every ResumeDetailDownloadCallback this observer creates.
     */
    public final Handler handler;

    public CompanyResumeDetailObserver14(CompanyResumeDetailActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object o) {
        CompanyResumeDetailActivity companyResumeDetailActivity = this.activity;
        final CompanyResumeDetailActivity activity = companyResumeDetailActivity;
        Handler handler = this.handler;
        final Handler handler2 = handler;
        // The cast assumes each emitted value is a Resource; any other type throws
        // ClassCastException, and a null value fails at the handler call.
        Resource resource = (Resource) o;
        ResumeDetailDownloadCallback handlerCallback = new ResumeDetailDownloadCallback(activity, handler2);
        resource.handler(handlerCallback);
    }
}
