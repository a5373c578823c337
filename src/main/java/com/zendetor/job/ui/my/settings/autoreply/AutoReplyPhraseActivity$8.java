/*
 * Success callback tied to an AutoReplyPhraseActivity that shows a settings-success toast, then
 * calls loadData so the list reflects the new state.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;

public class AutoReplyPhraseActivity$8 extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding>.OnCallback<Boolean> {
    public final AutoReplyPhraseActivity this$0;

    public AutoReplyPhraseActivity$8(final AutoReplyPhraseActivity activity) {
        // The qualified super call makes the activity this callback's enclosing instance.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(final Boolean t) {
        ToastUtils.showShort("设置成功");
        this.this$0.loadData();
    }
}
