/*
 * Takes the customer service phone reply for the settings screen, keeps it on the activity and
 * redraws the rows so the contact row shows it.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.base.SystemConst;

public class AccountSettingKeFuTelCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<String> {

    public final AccountSettingActivity this$0;

    public AccountSettingKeFuTelCallback(AccountSettingActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The customer service phone, shown on the contact row. */
    @Override
    public void onSuccess(String data) {
        // A null reply is stored as an empty string, so this reply never leaves the field null.
        this$0.mKefuPhone = data == null ? "" : data;
        this$0.showRows(SystemConst.getUserInfoBean());
    }
}
