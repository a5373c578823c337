/*
 * Click handler whose body matches the Alt variant: it calls VelvaNorSettingActivity.skipTo with
 * the labels callback's this$0 field and the value 1, ignoring the clicked view.
 */
package app.ui.company.resumes.remark.listeners;

import android.view.View;

import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkLabelsCallback;
import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingActivity;

public final class SkipToLabelSettingListener implements View.OnClickListener {
    public final VelvaNorRemarkLabelsCallback owner;

    @Override
    public final void onClick(View obj) {
        VelvaNorSettingActivity.skipTo(this.owner.this$0, 1);
    }

    public SkipToLabelSettingListener(VelvaNorRemarkLabelsCallback owner) {
        this.owner = owner;
    }
}
