/*
 * Callback for a save request: success refetches the list, and completion hides the loading
 * indicator.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;

public class GreetPhraseSaveCallback extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding>.OnCallback<Boolean> {
    private final GreetPhraseActivity activity;

    public GreetPhraseSaveCallback(GreetPhraseActivity greetPhraseActivity) {
        greetPhraseActivity.super();
        this.activity = greetPhraseActivity;
    }

    @Override
    public void onCompleted() {
        // The base completion handling runs before the loading indicator is hidden.
        super.onCompleted();
        activity.cancelLoading();
    }

    @Override
    public void onSuccess(Boolean result) {
        activity.loadData();
    }
}
