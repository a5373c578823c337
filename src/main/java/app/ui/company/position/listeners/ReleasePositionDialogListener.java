/*
 * When the dialog is confirmed, starts CompanyPositionReleaseActivity from the object in the
 * callback's this$0 field, passing null and 2 to skipTo.
 */
package app.ui.company.position.listeners;

import com.zendetor.job.ui.company.position.CompanyPositionsAuthCenterCallback;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class ReleasePositionDialogListener implements OnDialogListener {

    public final CompanyPositionsAuthCenterCallback fragment;

    @Override
    public void onConfirm() {
        // The arguments are fixed, so every confirmation opens the release screen in the same way.
        CompanyPositionReleaseActivity.skipTo(fragment.this$0, null, 2);
    }

    public ReleasePositionDialogListener(CompanyPositionsAuthCenterCallback fragment) {
        this.fragment = fragment;
    }

}
