/*
 * Decides what happens on a request to see a job seeker's contact: after the authentication centre
 * call succeeds, the contact for the conversation's resume is requested; on failure a dialog or a
 * toast explains.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.bean.CompanyAuthenticationCenterBean;
import com.zendetor.job.utils.DialogUtils;

import app.chat.jiedian.listener.KefuCallConfirmListener;

/** Company authentication centre: 800400 offers to call customer service, other failures show the message. */
public class ChatAuthenticationCenterCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<CompanyAuthenticationCenterBean> {
    public final ChatJieDianActivity this$0;

    public ChatAuthenticationCenterCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyAuthenticationCenterBean data) {
        // Needs mImChatConvBean and its resume to be loaded; the resume id is sent as a string.
        this$0.mViewModel.getResumeContact(String.valueOf(this$0.mImChatConvBean.getResume().getId()));
    }

    @Override
    public void onFailure(String code, String msg) {
        // Only code 800400 gets the dialog, whose 联系客服 button goes to KefuCallConfirmListener; any
        // other code shows a toast.
        if ("800400".equals(code)) {
            DialogUtils.showMessage(this$0.getContext(), "提示", msg, "联系客服", "取消", new KefuCallConfirmListener(this));
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
