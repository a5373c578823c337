/*
 * Answer to checkJobDesc on the edit screen. There is no onFailure override, so a refusal goes
 * through the base OnCallback and the screen stays open.
 */
package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseEditBinding;
import com.zendetor.job.ui.MainViewModel;

public class EditContentCheckCallback extends BaseActivity<MainViewModel, ActivityChatPhraseEditBinding>.OnCallback<Object> {

    public final EditContentActivity this$0;

    public EditContentCheckCallback(EditContentActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The server accepted the job description: return it (a refusal shows the server's reason). */
    @Override
    public void onSuccess(Object data) {
        // The text is read from the editor again rather than from the reply, whose data is
        // ignored; any edit made while the check ran is returned.
        this$0.finishWith(this$0.getStringByUI(this$0.binding.etChatPhraseEdit));
    }
}
