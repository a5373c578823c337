/*
 * Cancel handler for a popup raised from ChangeAccountPhoneCallback. It shows a short toast and
 * then closes the enclosing activity with result code -1, which is Activity.RESULT_OK.
 */
package app.settings.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.ui.my.settings.ChangeAccountPhoneCallback;

public final class PhoneChangeSuccessCancelListener implements com.lxj.xpopup.interfaces.OnCancelListener {
    public final ChangeAccountPhoneCallback callback;

    public PhoneChangeSuccessCancelListener(ChangeAccountPhoneCallback changeAccountInfoCallback) {
        this.callback = changeAccountInfoCallback;
    }

    @Override
    public final void onCancel() {
        ToastUtils.showShort("\u4fee\u6539\u6210\u529f");
        // The result must be set before finish so that the calling screen receives it.
        this.callback.this$0.setResult(-1);
        this.callback.this$0.finish();
    }
}
