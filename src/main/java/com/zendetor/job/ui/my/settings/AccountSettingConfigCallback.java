/*
 * Stores the site config the settings screen asked for, then redraws its rows from the globally
 * cached user, since which rows appear depends on config flags.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.base.SystemConst;

public class AccountSettingConfigCallback extends BaseActivity<MainViewModel, ActivityChatPhraseBinding>.OnCallback<ConfigBean> {

    public final AccountSettingActivity this$0;

    public AccountSettingConfigCallback(AccountSettingActivity activity) {
        // OnCallback is an inner class of BaseActivity, so the activity must be bound as its
        // enclosing instance before the field is set.
        activity.super();
        this.this$0 = activity;
    }

    /** The site config decides which rows show (e.g. real-name check). */
    @Override
    public void onSuccess(ConfigBean data) {
        // Saved first, because showRows runs after it and reads the rows' flags from the config.
        SystemConst.setConfig(data);
        this$0.showRows(SystemConst.getUserInfoBean());
    }
}
