/*
 * Success callback for a save that reports a Boolean. It toasts add or save depending on mId, sets
 * RESULT_OK so ChatPhraseActivity's onActivityResult reloads, and closes the editor.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseEditBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChatPhraseSaveBooleanCallback extends BaseActivity<MainViewModel, ActivityChatPhraseEditBinding>.OnCallback<Boolean> {
    public final ChatPhraseEditActivity this$0;

    public ChatPhraseSaveBooleanCallback(ChatPhraseEditActivity activity) {
        // The qualified super call binds this inner callback to the editor instance.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Boolean data) {
        ToastUtils.showShort(this$0.mId == 0 ? "添加成功" : "保存成功");
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }

}
