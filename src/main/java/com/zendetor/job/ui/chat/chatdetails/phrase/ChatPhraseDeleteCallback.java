package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

/**
 * Untyped delete result handler: toast, mark the result OK, then reload the list.
 */
public class ChatPhraseDeleteCallback extends BaseActivity.OnCallback {
    private final ChatPhraseActivity activity;

    public ChatPhraseDeleteCallback(ChatPhraseActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("删除成功");
        activity.setResult(Activity.RESULT_OK);
        // Reload keeps mPhraseBeans current, which the add limit depends on.
        activity.loadData();
    }
}
