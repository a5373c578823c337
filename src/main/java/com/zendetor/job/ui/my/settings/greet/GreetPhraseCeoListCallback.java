/*
 * Shows the greet phrases from an IMCeoChatBean reply. Its options become both mPhraseBeans and
 * the adapter's list on the greet screen.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.IMCeoChatBean;

public class GreetPhraseCeoListCallback extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding>.OnCallback<IMCeoChatBean> {

    public final GreetPhraseActivity this$0;

    public GreetPhraseCeoListCallback(GreetPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The phrase list of the newer chat back end. */
    @Override
    public void onSuccess(IMCeoChatBean data) {
        // Setting mPhraseBeans as well keeps the activity's own list in line with the rows shown.
        this$0.mPhraseBeans = data.options;
        this$0.mBinderAdapter.setList(data.options);
    }
}
