/*
 * Handles the result of a conversation check for the chat screen. When needUpdate is 1, it asks
 * the user whether to keep chatting about the new job. Otherwise, when either update flag is 1, it
 * stores the returned job, shows its title and sends a job-info custom message.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import com.blankj.utilcode.util.GsonUtils;
import app.chat.jiedian.listener.ChatWithJobConfirmListener;

public class ChatJieDianActivity$10 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$10(ChatJieDianActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the outer activity instance has to be
        // supplied with activity.super() before the field is set.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(IMChatConvBean data) {
        if (data != null) {
            // needUpdate is checked first, so the confirm dialog replaces the direct update, and
            // the dialog listener receives this callback so it can reach the activity.
            if (data.getNeedUpdate() == 1) {
                DialogUtils.INSTANCE.showMessage(this.this$0, "提示", new StringBuilder("您与该企业已沟通过，是否就新职位【").append(data.getJobInfo().getTitle()).append("】继续聊？").toString(), "沟通新职位", "取消", new ChatWithJobConfirmListener(this));
            } else {
                if (data.getNewUpdated() == 1 || data.getUpdated() == 1) {
                    // mJobInfoBean is assigned before the title is read from it and before the job
                    // message is built and sent.
                    this.this$0.mJobInfoBean = data.getJobInfo();
                    ((ActivityChatBinding)this.this$0.binding).tvJobTitle.setText(this.this$0.mJobInfoBean.getTitle());
                    IMChatConvBean imChatJobMessageBean = this.this$0.createJobInfoMessage();
                    this.this$0.sendMessageCustom(GsonUtils.toJson(imChatJobMessageBean));
                }

            }
        }
    }
}
