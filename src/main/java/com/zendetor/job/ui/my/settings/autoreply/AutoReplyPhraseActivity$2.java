/*
 * Raw-typed success callback for an AutoReplyPhraseActivity: it ignores the result object, shows a
 * save-success toast and reloads the list through the activity's loadData.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class AutoReplyPhraseActivity$2 extends BaseActivity.OnCallback {
    public final AutoReplyPhraseActivity this$0;

    public AutoReplyPhraseActivity$2(final AutoReplyPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(final Object t) {
        ToastUtils.showShort("保存成功");
        this.this$0.loadData();
    }
}
