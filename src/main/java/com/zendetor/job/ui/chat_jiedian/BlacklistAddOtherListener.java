/*
 * Confirm handler that blocks the conversation's company by id, the same action as
 * BlacklistAddListener.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.utils.OnDialogListener;

/** Confirming "add to blacklist": the other side of the conversation is blocked. */
public final class BlacklistAddOtherListener implements OnDialogListener {
    public final ChatJieDianActivity activity;

    public BlacklistAddOtherListener(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Does nothing when mImChatConvBean or its company is still null, and shows the user no
        // message.
        if (activity.mImChatConvBean != null && activity.mImChatConvBean.getCompany() != null) {
            activity.mViewModel.blockCompany(activity.mImChatConvBean.getCompany().getId());
        }
    }
}
