/*
 * Click listener for the greeting-phrase setting: each click, from whichever view it was attached
 * to, calls GreetPhraseActivity.skipTo with the settings activity held since construction.
 */
package app.settings.listener;

import android.view.View;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;

/**
 * 招呼语设置按钮监听。
 */
public final class AccountSettingGreetClick implements View.OnClickListener {
    public final AccountSettingActivity activity;

    public AccountSettingGreetClick(AccountSettingActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        GreetPhraseActivity.skipTo(activity);
    }
}
