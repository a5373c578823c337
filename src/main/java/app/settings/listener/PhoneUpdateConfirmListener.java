/*
 * Confirm handler for a popup raised from ChangeAccountPhoneCallback.
 */
package app.settings.listener;

import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountPhoneCallback;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class PhoneUpdateConfirmListener implements OnConfirmListener {
    public final ChangeAccountPhoneCallback callback;

    public PhoneUpdateConfirmListener(ChangeAccountPhoneCallback changeAccountInfoCallback) {
        this.callback = changeAccountInfoCallback;
    }

    @Override
    public final void onConfirm() {
        ChangeAccountInfoActivity changeAccountInfoActivity = this.callback.this$0;
        // mPhone is read at the moment the user confirms, so the update sends whatever value the
        // activity holds then.
        changeAccountInfoActivity.mViewModel.updateResumePhone(changeAccountInfoActivity.mPhone);
    }
}
