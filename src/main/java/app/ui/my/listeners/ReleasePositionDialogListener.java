/*
 * On confirm, opens CompanyPositionReleaseActivity from the fragment in the MyFragment$12
 * callback, passing null and -1.
 */
package app.ui.my.listeners;

import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$12;
import com.zendetor.job.utils.OnDialogListener;

public final class ReleasePositionDialogListener implements OnDialogListener {
    public final MyFragment$12 callback;

    public ReleasePositionDialogListener(MyFragment$12 releasePositionCallback) {
        this.callback = releasePositionCallback;
    }

    @Override // com.zendetor.job.utils.OnDialogListener
    public final void onConfirm() {
        // CallServiceDialogListener also takes a MyFragment$12, so a single callback of that type
        // can back both dialog actions.
        CompanyPositionReleaseActivity.skipTo(this.callback.this$0, null, -1);
    }
}
