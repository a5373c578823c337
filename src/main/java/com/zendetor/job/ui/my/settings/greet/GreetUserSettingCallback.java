/*
 * When a user setting on the greet screen is saved, calls the screen's loadData so its data is
 * fetched again. The reply value itself is ignored.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;

public class GreetUserSettingCallback extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding>.OnCallback<Boolean> {

    public final GreetPhraseActivity this$0;

    public GreetUserSettingCallback(GreetPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** A user setting was saved: reload the list. */
    @Override
    public void onSuccess(Boolean data) {
        this$0.loadData();
    }
}
