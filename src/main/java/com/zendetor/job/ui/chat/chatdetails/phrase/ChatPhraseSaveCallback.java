package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;

/**
 * Untyped save result handler. It reads mId directly, so that field has to stay package-visible.
 */
public class ChatPhraseSaveCallback extends BaseActivity.OnCallback {
    private final ChatPhraseEditActivity activity;

    public ChatPhraseSaveCallback(ChatPhraseEditActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        SystemConst.getIMChatPhraseBean();
        activity.isPersonAccount();
        // Same mId rule as the title: 0 means it was an add.
        ToastUtils.showShort(activity.mId == 0 ? "添加成功" : "保存成功");
        activity.setResult(Activity.RESULT_OK);
        // RESULT_OK before finish lets the list screen's onActivityResult reload.
        activity.finish();
    }
}
