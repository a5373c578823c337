/*
 * After the greet auto-send switch is saved, stores the switch's checked state as 1 or 0 in the
 * settings of the screen's mPersonBean. The held copy then matches the switch.
 */
package com.zendetor.job.ui.my.settings.greet;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;

public class GreetAutoSendSwitchCallback extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding>.OnCallback<Boolean> {

    public final GreetPhraseActivity this$0;

    public GreetAutoSendSwitchCallback(GreetPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The auto-send switch was saved: keep the cached user settings in step with the switch. */
    @Override
    public void onSuccess(Boolean data) {
        this$0.mPersonBean.getSettings().setAuto_send_im_greet_switch(this$0.binding.swAutoSend.isChecked() ? 1 : 0);
    }
}
