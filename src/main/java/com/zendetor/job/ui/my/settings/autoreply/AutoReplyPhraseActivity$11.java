/*
 * Success callback tied to an AutoReplyPhraseActivity that ignores the Boolean result and only
 * calls loadData to fetch the list again, with no toast.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;

public class AutoReplyPhraseActivity$11 extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding>.OnCallback<Boolean> {
    public final AutoReplyPhraseActivity this$0;

    public AutoReplyPhraseActivity$11(final AutoReplyPhraseActivity activity) {
        // The qualified super call binds this inner callback to the given activity.
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(final Boolean t) {
        this.this$0.loadData();
    }
}
