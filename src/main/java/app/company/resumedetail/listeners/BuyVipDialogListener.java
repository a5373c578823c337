/*
 * Dialog confirm handler that opens the buy-VIP prompt dialog on the activity given at
 * construction.
 */
package app.company.resumedetail.listeners;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class BuyVipDialogListener implements OnDialogListener {
    /**
     * Activity that hosts the prompt dialog.
     */
    public final CompanyResumeDetailActivity activity;

    @Override
    public final void onConfirm() {
        DialogUtils.INSTANCE.showBuyVipPromptDialog(activity);
    }

    public BuyVipDialogListener(CompanyResumeDetailActivity activity) {
        this.activity = activity;
    }
}
