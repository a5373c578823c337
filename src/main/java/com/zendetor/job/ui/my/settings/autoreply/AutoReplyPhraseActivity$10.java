/*
 * Success callback tied to an AutoReplyPhraseActivity: it shows a save-success toast and then
 * calls the activity's loadData to fetch the phrase list again, ignoring the Boolean result.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;

public class AutoReplyPhraseActivity$10 extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding>.OnCallback<Boolean> {
    public final AutoReplyPhraseActivity this$0;

    public AutoReplyPhraseActivity$10(final AutoReplyPhraseActivity activity) {
        // The qualified super call makes the given activity the enclosing instance that the inner
        // OnCallback needs.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(final Boolean t) {
        ToastUtils.showShort("保存成功");
        this.this$0.loadData();
    }
}
