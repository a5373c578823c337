/*
 * Once the request succeeds, builds an invite-apply bean from the activity and sends it as a
 * Gson-serialized custom chat message.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.blankj.utilcode.util.GsonUtils;

public class ChatJieDianActivity$11 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$11(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(IMChatConvBean data) {
        // The response data is never read, so even a null result still sends the message.
        IMChatConvBean inviteApplyBean = this.this$0.createInviteApply();
        this.this$0.sendMessageCustom(GsonUtils.toJson(inviteApplyBean));
    }
}
