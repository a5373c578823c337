package app.position.release.listener;

import android.app.Activity;

import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity$10;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Dialog callback tied to one CompanyPositionReleaseActivity$10 instance; confirming closes the
 * enclosing release screen and reports success to its caller.
 */
public final class PositionReleaseConfirmListener implements OnDialogListener {
    public final CompanyPositionReleaseActivity$10 activity;

    @Override
    public final void onConfirm() {
        // Result must be set before finish, or the caller receives the default canceled result
        // instead.
        activity.this$0.setResult(Activity.RESULT_OK);
        activity.this$0.finish();
    }

    public PositionReleaseConfirmListener(CompanyPositionReleaseActivity$10 activity) {
        this.activity = activity;
    }
}
