package app.company.resumedetail.listeners;

import com.zendetor.job.utils.OnDialogListener;

/**
 * Shared no-op listener for dialogs whose confirm needs no action. Reuse INSTANCE rather than
 * creating new instances.
 */
public final class CompanyResumeDetailEmptyDialogListener implements OnDialogListener {
    public static final CompanyResumeDetailEmptyDialogListener INSTANCE
        = new CompanyResumeDetailEmptyDialogListener();

    @Override
    public final void onConfirm() {
    }
}
