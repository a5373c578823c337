/*
 * Dialog confirm handler that dials a fixed number: the activity and phone string are captured at
 * construction and passed to MyUtils.callPhone only when the user confirms.
 */
package app.chat.jiedian.listener;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class CallPhoneConfirmListener implements OnDialogListener {
    public final ChatJieDianActivity activity;
    public final String phone;

    public CallPhoneConfirmListener(ChatJieDianActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onConfirm() {
        MyUtils.callPhone(this.activity, this.phone);
    }
}
