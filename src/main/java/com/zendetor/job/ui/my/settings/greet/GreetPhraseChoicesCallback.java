/*
 * Follows saving the chosen greet phrases. The success handler does nothing; all the work is in
 * onCompleted, which reloads the list and hides the loading view.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;

public class GreetPhraseChoicesCallback extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding>.OnCallback<String> {

    public final GreetPhraseActivity this$0;

    public GreetPhraseChoicesCallback(GreetPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(String data) {
    }

    /** Whatever the outcome of saving the chosen phrases, reload the list. */
    @Override
    public void onCompleted() {
        // The base handling runs first. loadData then starts a new fetch before cancelLoading
        // closes the loading view.
        super.onCompleted();
        this$0.loadData();
        this$0.cancelLoading();
    }
}
