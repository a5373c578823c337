/*
 * Moves the account screen from verifying the current phone to entering the new one. It clears the
 * phone and code fields and enables the phone field, which makes isVerifyingOldPhone false, so
 * later taps check and change the new phone.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class ChangeAccountCheckOldPhoneCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<Object> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountCheckOldPhoneCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /**
     * The current phone was verified: unlock the phone field for the new phone, which needs its
     * own code (and a new picture captcha, the last one was used up).
     */
    @Override
    public void onSuccess(Object data) {
        this$0.mPhone = "";
        this$0.binding.etPhone.setText("");
        this$0.binding.etPhone.setEnabled(true);
        this$0.binding.etSms.etCode.setText("");
        this$0.binding.tvTips.setText("当前手机号已验证，请输入新手机号");
        // Does anything only in picture mode; the fresh picture brings a new key for the new
        // phone's code request.
        this$0.getPic();
    }
}
