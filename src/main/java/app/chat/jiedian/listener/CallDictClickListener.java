/*
 * Click handler that dials the contact's phone number with CallPhoneUtils.callDict, using the
 * enclosing activity reached through outer.this$0, and then dismisses that activity's mCallDialog.
 */
package app.chat.jiedian.listener;

import android.view.View;

import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.ui.chat_jiedian.ChatResumeContactCallback;
import com.zendetor.job.utils.CallPhoneUtils;

public final class CallDictClickListener implements View.OnClickListener {
    public final ResumeContactBean contact;
    public final ChatResumeContactCallback outer;

    public CallDictClickListener(ChatResumeContactCallback anon, ResumeContactBean resumeContactBean) {
        this.outer = anon;
        this.contact = resumeContactBean;
    }

    @Override
    public final void onClick(View view) {
        CallPhoneUtils.callDict(outer.this$0, contact.getPhone());
        // The dismissal runs only if callDict returns normally. If it throws, the dialog stays
        // open.
        outer.this$0.mCallDialog.dismiss();
    }
}
