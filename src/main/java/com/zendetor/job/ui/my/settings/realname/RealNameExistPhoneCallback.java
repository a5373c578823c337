/*
 * Continues SMS delivery for the real-name screen after a positive phone-existence check,
 * repeating the send button's branching. When a captcha is visible it validates the picture code
 * for mode 1 or opens the slider for mode 2; otherwise it sends the SMS directly with an empty
 * captcha value.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;

public class RealNameExistPhoneCallback extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding>.OnCallback<ExistPhoneBean> {
    private final RealNameAuthActivity activity;

    public RealNameExistPhoneCallback(RealNameAuthActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExistPhoneBean resp) {
        // A false isId result ends the flow silently.
        if (resp.isId()) {
            if (activity.mCaptchaVisible) {
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    if (TextUtils.isEmpty(activity.mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    // For example, a 5-character code fails against mPicLen 4 and shows the
                    // "请输入4位图形验证码" toast.
                    if (activity.mPicVerify.length() != activity.mPicLen) {
                        ToastUtils.showShort("请输入" + activity.mPicLen + "位图形验证码");
                        return;
                    }
                    activity.mViewModel.getCaptcha(activity.mPicVerify, activity.mPicCode);
                } else if (SystemConst.getConfig().getCaptcha() == 2) {
                    SmartCaptchaActivity.show(activity.getContext());
                }
            } else {
                // Uses the phone loaded by RealNameUserInfoCallback and the activity's mCodeType.
                activity.mViewModel.sendSmsCode(activity.mPhone, "", activity.mPicLen, activity.mCodeType);
            }
        }
    }
}
