package app.position.release.listener;

import android.app.Activity;

import com.zendetor.job.ui.company.position.release.PositionReleaseAuthCenterCallback;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Dialog callback tied to one PositionReleaseAuthCenterCallback instance; confirming closes the
 * enclosing release screen and reports success to its caller.
 */
public final class PositionReleaseConfirmListener implements OnDialogListener {
    public final PositionReleaseAuthCenterCallback activity;

    @Override
    public final void onConfirm() {
        // Result must be set before finish, or the caller receives the default canceled result
        // instead.
        activity.this$0.setResult(Activity.RESULT_OK);
        activity.this$0.finish();
    }

    public PositionReleaseConfirmListener(PositionReleaseAuthCenterCallback activity) {
        this.activity = activity;
    }
}
