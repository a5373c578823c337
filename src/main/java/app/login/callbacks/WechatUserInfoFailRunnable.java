/*
 * Reports a failed WeChat user info fetch on the login screen by showing a short toast and then
 * calling the activity's cancelLoading.
 */
package app.login.callbacks;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.ui.login.LoginActivity;

public final class WechatUserInfoFailRunnable implements Runnable {
    public final LoginActivity activity;

    public WechatUserInfoFailRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToastUtils.showShort("\u5fae\u4fe1\u7528\u6237\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        activity.cancelLoading();
    }
}
