/*
 * Untyped success callback for a phrase delete. It shows a toast, sets the list screen's result to
 * OK, and reloads the list.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class ChatPhraseDeleteCallback extends BaseActivity.OnCallback {
    public final ChatPhraseActivity this$0;

    public ChatPhraseDeleteCallback(ChatPhraseActivity activity) {
        // The qualified super call ties this inner-class callback to the given activity instance.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("删除成功");
        this$0.setResult(Activity.RESULT_OK);
        this$0.loadData();
    }
}
