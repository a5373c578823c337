/*
 * Shows the greet phrases from an IMChatPhraseBean reply. custom_greet_phrase_list is kept in
 * mPhraseBeans and handed to the adapter.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.IMChatPhraseBean;

public class GreetPhraseListCallback extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding>.OnCallback<IMChatPhraseBean> {

    public final GreetPhraseActivity this$0;

    public GreetPhraseListCallback(GreetPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The phrase list of the older chat back end: the custom greet phrases. */
    @Override
    public void onSuccess(IMChatPhraseBean data) {
        this$0.mPhraseBeans = data.custom_greet_phrase_list;
        // The adapter gets the mPhraseBeans just assigned, so both hold the reply's list. A null
        // list is passed on unchecked.
        this$0.mBinderAdapter.setList(this$0.mPhraseBeans);
    }
}
