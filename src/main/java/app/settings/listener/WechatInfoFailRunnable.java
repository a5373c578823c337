/*
 * Runnable that shows a short toast and then cancels the account settings activity's loading
 * state.
 */
package app.settings.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

public final class WechatInfoFailRunnable implements Runnable {
    public final AccountSettingActivity activity;

    public WechatInfoFailRunnable(AccountSettingActivity accountSettingActivity) {
        this.activity = accountSettingActivity;
    }

    @Override
    public final void run() {
        // The activity is used as a BaseActivity, which provides cancelLoading.
        BaseActivity baseActivity = this.activity;
        ToastUtils.showShort("\u5fae\u4fe1\u7528\u6237\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        // Loading is cancelled after the toast has been requested, so the message is not lost when
        // the loading view closes.
        baseActivity.cancelLoading();
    }
}
