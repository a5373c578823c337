/*
 * Handles a failed role check: company accounts only see the message, while job seekers get a
 * dialog that leads them to fill in their basic info.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import android.text.TextUtils;

import com.zendetor.job.R;
import com.zendetor.job.utils.DialogUtils;

import app.chat.jiedian.listener.BasicInfoClickListener;

/** Conversation role check: a job seeker without basic info is sent to fill it in first. */
public class ChatConvRoleCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<Object> {
    public final ChatJieDianActivity this$0;

    public ChatConvRoleCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // The company check comes first, so only non-company accounts see the basic-info dialog.
        if (this$0.isCompanyAccount()) {
            ToastUtils.showShort(msg);
            return;
        }
        // Example: an empty msg shows 请先完善您的基本信息, while any other msg is shown as given; the 去完善
        // button goes to BasicInfoClickListener.
        DialogUtils.showPicDialog(this$0, R.drawable.banner_default, "完善基本信息",
                TextUtils.isEmpty(msg) ? "请先完善您的基本信息" : msg, "去完善", new BasicInfoClickListener(this));
    }
}
