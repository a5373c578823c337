/*
 * Callback that refetches the greeting phrase list when a delete succeeds.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;

public class GreetPhraseDeleteCallback extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding>.OnCallback<Boolean> {
    private final GreetPhraseActivity activity;

    public GreetPhraseDeleteCallback(GreetPhraseActivity greetPhraseActivity) {
        // OnCallback is an inner class of BaseActivity, so this qualified super call binds the
        // activity as its enclosing instance.
        greetPhraseActivity.super();
        this.activity = greetPhraseActivity;
    }

    @Override
    public void onSuccess(Boolean data) {
        activity.loadData();
    }
}
