/*
 * Logs the outcome of a string request at verbose level, and on failure keeps the base class
 * handling.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

public class ChatJieDianActivity$15 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$15(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onFailure(String code, String msg) {
        // The base handling runs first, so the added log line does not change how failures are
        // reported.
        super.onFailure(code, msg);
        LogUtils.v("code : " + code + "    msg :" + msg);
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.v("data : " + data);
    }
}
