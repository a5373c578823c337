/*
 * Handles creating a conversation from a resume. On success it opens a new chat screen for the
 * returned conversation id, name and avatar. On failure code 501 it shows a dialog with the
 * server's message and a pay button, whose listener receives this callback.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;

import lib.chat.core.page.listener.PayConfirmListener;

public class ChatJieDianActivity$2 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMJDConversationBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$2(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        // 501: payment is required
        if ("501".equals(code)) {
            // The server's msg text becomes the dialog body unchanged.
            DialogUtils.INSTANCE.showMessage(this.this$0.getContext(), "提示", msg, "立即支付", "取消", new PayConfirmListener(this));
        } else {
            super.onFailure(code, msg);
        }

    }

    @Override
    public void onSuccess(IMJDConversationBean data) {
        LogUtils.v(new StringBuilder("createByResumeLiveData -------------------: ").append(data.getConv_id()).toString());
        // The conversation id is turned into a String by joining it to an empty string. The name
        // and avatar come from the response, and the other two arguments are passed empty.
        ChatJieDianActivity.skipTo(this.this$0, "" + data.getConv_id(), "", data.getName(), "", data.getAvatar());
    }
}
