/*
 * Click handler that calls VelvaNorSettingActivity.skipTo with the owner's this$0 field and the
 * fixed value 1. The owner is the labels callback passed in, and the clicked view is unused.
 */
package app.ui.company.resumes.remark.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkLabelsCallback;
import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingActivity;

public final class SkipToLabelSettingAltListener implements View.OnClickListener {
    public final VelvaNorRemarkLabelsCallback owner;

    @Override
    public final void onClick(View obj) {
        VelvaNorSettingActivity.skipTo(this.owner.this$0, 1);
    }

    public SkipToLabelSettingAltListener(VelvaNorRemarkLabelsCallback owner) {
        this.owner = owner;
    }
}
