/*
 * Callback for a String result that refetches the greeting phrase list on success.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;

public class GreetPhraseStringCallback extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding>.OnCallback<String> {
    private final GreetPhraseActivity activity;

    public GreetPhraseStringCallback(GreetPhraseActivity greetPhraseActivity) {
        // This qualified super call supplies the activity as the enclosing instance that the inner
        // OnCallback class needs.
        greetPhraseActivity.super();
        this.activity = greetPhraseActivity;
    }

    @Override
    public void onSuccess(String result) {
        activity.loadData();

    }
}
