/*
 * After a new auto-reply phrase is saved, confirms with a toast and calls the screen's loadData.
 * The list is fetched again rather than patched locally.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.blankj.utilcode.util.ToastUtils;

public class AutoReplyPhraseAddCallback extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding>.OnCallback<Boolean> {

    public final AutoReplyPhraseActivity this$0;

    public AutoReplyPhraseAddCallback(AutoReplyPhraseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** A new phrase was added: reload the list. */
    @Override
    public void onSuccess(Boolean data) {
        ToastUtils.showShort("添加成功");
        this$0.loadData();
    }
}
