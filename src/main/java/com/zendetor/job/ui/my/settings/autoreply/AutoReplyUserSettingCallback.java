/*
 * After the user setting is saved, reads swAutoReply's checked state and applies it twice. It is
 * stored as 1 or 0 for im_auto_reply in the user info held by SystemConst, and it sets the rl
 * view's visibility.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;
import android.view.View;
import com.zendetor.job.base.SystemConst;

public class AutoReplyUserSettingCallback extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding>.OnCallback<Boolean> {

    public final AutoReplyPhraseActivity this$0;

    public AutoReplyUserSettingCallback(AutoReplyPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The auto-reply switch was saved: keep the cached setting and the list's visibility in step. */
    @Override
    public void onSuccess(Boolean data) {
        // The switch is read, not the reply data, so a toggle made while the request was pending
        // is what gets cached.
        boolean on = this$0.binding.swAutoReply.isChecked();
        if (SystemConst.getUserInfoBean() != null && SystemConst.getUserInfoBean().getSettings() != null) {
            SystemConst.getUserInfoBean().getSettings().setIm_auto_reply(on ? 1 : 0);
        }
        this$0.binding.rl.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
    }
}
