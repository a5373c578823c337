/*
 * Dials the number shown in the lock panel's tvLockKefuPhone text view on click, reaching the
 * activity through the binder's this$1.this$0 chain.
 */
package app.company.resumedetail.listeners;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.company.resumes.details.ResumeDetailLockPanelBinder;
import com.zendetor.job.utils.CallPhoneUtils;

public final class CallPhoneClickListener implements View.OnClickListener {
    public final ResumeDetailLockPanelBinder holder;

    @Override
    public final void onClick(View view) {
        BaseActivity activity = holder.this$1.this$0;
        // The activity's binding is cast to ActivityCompanyResumeDetailBinding to reach the lock
        // layout, so this only works while that binding type is in use.
        CallPhoneUtils.callDict(activity,
                activity.getStringByUI(((ActivityCompanyResumeDetailBinding) activity.binding).lock.tvLockKefuPhone));
    }

    public CallPhoneClickListener(ResumeDetailLockPanelBinder holder) {
        this.holder = holder;
    }
}
