/*
 * Continues the SMS flow of the log-off screen after a phone-existence check, moving on to the
 * captcha step. In picture mode it validates LogOffActivity.mPicVerify and calls getCaptcha; in
 * mode 2 it opens the slider captcha. It reads the activity's package-visible fields, so it must
 * be built with the LogOffActivity it reports to.
 */
package com.zendetor.job.ui.my.settings.logoff;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;

public class LogOffExistPhoneCallback extends BaseActivity<MainViewModel, ActivityLogOffBinding>.OnCallback<ExistPhoneBean> {
    private final LogOffActivity activity;

    public LogOffExistPhoneCallback(LogOffActivity activity) {
        // Qualified super call needed because OnCallback is an inner class of BaseActivity and
        // needs an enclosing activity instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String apiCode, String message) {
        // The base failure handling runs first for every code; a 404 then goes straight to
        // picture-code validation and getCaptcha without consulting the captcha mode, while any
        // other code toasts the server message. apiCode must be non-null here.
        super.onFailure(apiCode, message);
        if (apiCode.equals("404")) {
            if (TextUtils.isEmpty(activity.mPicVerify)) {
                ToastUtils.showShort("请输入图形验证码");
                return;
            }
            // 4 matches LogOffActivity.mPicLen.
            if (activity.mPicVerify.length() != 4) {
                ToastUtils.showShort("请输入4位图形验证码");
                return;
            }
            activity.mViewModel.getCaptcha(activity.mPicVerify, activity.mPicCode);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onSuccess(ExistPhoneBean resp) {
        // A false isId result, or a captcha mode other than 1 or 2, ends the flow with no message.
        if (resp.isId()) {
            if (SystemConst.getConfig().getCaptcha() == 1) {
                if (TextUtils.isEmpty(activity.mPicVerify)) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }
                if (activity.mPicVerify.length() != 4) {
                    ToastUtils.showShort("请输入4位图形验证码");
                    return;
                }
                activity.mViewModel.getCaptcha(activity.mPicVerify, activity.mPicCode);
            } else if (SystemConst.getConfig().getCaptcha() == 2) {
                SmartCaptchaActivity.show(activity.getContext());
            }
        }
    }
}
