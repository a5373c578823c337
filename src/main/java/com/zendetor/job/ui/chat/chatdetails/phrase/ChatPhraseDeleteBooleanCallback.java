/*
 * Handles a successful delete that reports a Boolean. It shows a toast, sets the list screen's
 * result to OK so its caller can refresh, and reloads the phrase list.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChatPhraseDeleteBooleanCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<Boolean> {
    public final ChatPhraseActivity this$0;

    public ChatPhraseDeleteBooleanCallback(ChatPhraseActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the qualified super call binds the
        // activity as the enclosing instance.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Boolean data) {
        ToastUtils.showShort("删除成功");
        this$0.setResult(Activity.RESULT_OK);
        this$0.loadData();
    }
}
