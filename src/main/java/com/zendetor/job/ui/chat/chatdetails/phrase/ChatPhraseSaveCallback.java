/*
 * Untyped success callback for a phrase save. It calls SystemConst.getIMChatPhraseBean and
 * isPersonAccount, then toasts add or save by mId, returns RESULT_OK to the list screen and
 * finishes the editor.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;

public class ChatPhraseSaveCallback extends BaseActivity.OnCallback {
    public final ChatPhraseEditActivity this$0;

    public ChatPhraseSaveCallback(ChatPhraseEditActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object data) {
        SystemConst.getIMChatPhraseBean();
        this$0.isPersonAccount();
        // mId 0 shows the add toast; any other id shows the save toast.
        ToastUtils.showShort(this$0.mId == 0 ? "添加成功" : "保存成功");
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }
}
