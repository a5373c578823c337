/*
 * Loads the auto-reply phrases into the auto-reply screen. The reply's options list is kept in
 * mPhraseBeans and shown by the adapter.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.IMCeoChatBean;

public class AutoReplyListCallback extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding>.OnCallback<IMCeoChatBean> {

    public final AutoReplyPhraseActivity this$0;

    public AutoReplyListCallback(AutoReplyPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The auto-reply phrases of the newer chat back end. */
    @Override
    public void onSuccess(IMCeoChatBean data) {
        // mPhraseBeans and the adapter are both given data.options, so they start from the same
        // phrases.
        this$0.mPhraseBeans = data.options;
        this$0.mBinderAdapter.setList(data.options);
    }
}
