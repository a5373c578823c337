/*
 * Raw-typed success callback for an AutoReplyPhraseActivity: it ignores the result object, shows a
 * delete-success toast and reloads the list through loadData.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

public class AutoReplyPhraseActivity$3 extends BaseActivity.OnCallback {
    public final AutoReplyPhraseActivity this$0;

    public AutoReplyPhraseActivity$3(final AutoReplyPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(final Object t) {
        ToastUtils.showShort("删除成功");
        this.this$0.loadData();
    }
}
