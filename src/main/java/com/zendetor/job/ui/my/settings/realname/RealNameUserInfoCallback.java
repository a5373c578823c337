/*
 * Receives the profile for the real-name screen. With a phone present it stores the number, shows
 * it masked and requests the first picture code; without one it closes the screen.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

public class RealNameUserInfoCallback extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding>.OnCallback<UserInfoBean> {
    private final RealNameAuthActivity activity;

    public RealNameUserInfoCallback(RealNameAuthActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean resp) {
        // An empty or null phone ends the screen, because the SMS step has no number to send to.
        if (TextUtils.isEmpty(resp.getPhone())) {
            ToastUtils.showShort("请先绑定手机号");
            activity.finish();
        } else {
            activity.mPhone = resp.getPhone();
            // mPhone keeps the full number for sendSmsCode; only the displayed text is masked.
            activity.binding.tvCurrentPhone.setText(PhoneFormatCheckUtils.hidePhone(activity.mPhone));
            // The picture code is requested only once a phone is known, so a screen closed above
            // never fetches one.
            activity.mViewModel.getPicVerify(activity.mPicLen);
        }
    }
}
