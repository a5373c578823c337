/*
 * 实名认证确认监听：在对话框中确认后，会用构造时传入的账号设置 activity 和固定值 3 调用 RealNameAuthActivity.skipTo；此 activity
 * 是它唯一的状态。
 */
package app.settings.listener;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.utils.OnDialogListener;

/**
 * 实名认证的确认监听
 */
public final class RealNameAuthConfirmListener implements OnDialogListener {

    public final AccountSettingActivity activity;

    public RealNameAuthConfirmListener(AccountSettingActivity a) {
        this.activity = a;
    }

    @Override
    public final void onConfirm() {
        RealNameAuthActivity.skipTo(activity, 3);
    }
}
