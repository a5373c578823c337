/*
 * Runs the account-cancellation screen: the user must enter a reason, then obtain an SMS code
 * through whichever captcha mode the global config selects, and LogOffClickListener handles the
 * final button. initData sets the title, shows or hides the picture-code row, requests user info
 * and a first picture code, and subscribes observers to the MainViewModel LiveData streams.
 * setListener wires the title, picture, send, log-off and tips views. The package-visible fields
 * let helper classes in this package read the typed picture code, its server key and the phone.
 */
package com.zendetor.job.ui.my.settings.logoff;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import app.ui.logoff.LogOffObserver6;
import app.ui.logoff.LogOffClickListener;
import app.ui.logoff.LogOffCloseListener;
import app.ui.logoff.LogOffCountDownObserver;
import app.ui.logoff.LogOffObserver5;
import app.ui.logoff.LogOffKefuListener;
import app.ui.logoff.LogOffPicListener;
import app.ui.logoff.LogOffObserver2;
import app.ui.logoff.LogOffObserver1;
import app.ui.logoff.LogOffObserver7;
import app.ui.logoff.LogOffObserver3;

public class LogOffActivity extends BaseActivity<MainViewModel, ActivityLogOffBinding> {
    /**
     * This class never assigns mCurrentPhone or mPicCode itself, so both stay null until other
     * code sets them; mPicVerify is refreshed from the input on each send tap in picture mode.
     */
    String mCurrentPhone, mPicVerify, mPicCode;
    /**
     * Used both as the picture-code length requested from the server and as the exact length the
     * typed code must have, so the two always agree.
     */
    final int mPicLen = 4;
    /**
     * Passed unchanged to every sendSmsCode call from this screen.
     */
    final int mCodeType = 1;

    @Override
    public ActivityLogOffBinding getViewBinding() {
        return ActivityLogOffBinding.inflate(getLayoutInflater());
    }

    /**
     * Started for a result, so the caller receives the outcome in its onActivityResult under
     * requestCode.
     */
    public static void skipTo(BaseActivity<?, ?> activity, int requestCode) {
        activity.skipIntentForResult(LogOffActivity.class, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleLogOff.tvTitle.setText("账号注销");
        MyThemeUtils.setButtonBackground(binding.btLogOff);
        mViewModel.getLogOffLiveData().observe(this, new LogOffObserver1(this));
        // Only captcha mode 1 uses a typed picture code, so the row is hidden for every other
        // mode.
        if (SystemConst.getConfig().getCaptcha() == 1) {
            binding.etPic.csl.setVisibility(View.VISIBLE);
        } else {
            binding.etPic.csl.setVisibility(View.GONE);
        }
        // Both requests go out before their observers are registered; LiveData delivers its latest
        // value to an observer once it is registered and the activity is active, so these results
        // are not lost.
        mViewModel.getUserInfo();
        getPic();
        mViewModel.getPicVerifyLiveData().observe(this, new LogOffObserver2(this));
        mViewModel.getUserInfoLiveData().observe(this, new LogOffObserver3(this));

        // Mode 2 finishes in SmartCaptchaActivity, which reports back through this bus event; its
        // captcha token is then used to send the SMS to mCurrentPhone.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent event) {
                mViewModel.sendSmsCode(mCurrentPhone, event.getCaptcha(), mPicLen, mCodeType);
            }
        });
        mViewModel.getExistPhoneLiveData().observe(this, new LogOffObserver5(this));
        mViewModel.getCaptchaLiveData().observe(this, new LogOffObserver6(this));
        mViewModel.getSmsCodeLiveData().observe(this, new LogOffObserver7(this));
        mViewModel.getCountDownLivaData().observe(this, new LogOffCountDownObserver(this));
    }

    /**
     * Nothing to do here because initData already issues the user-info and picture-code requests.
     */
    @Override
    public void loadData() {

    }

    /**
     * Public so listeners holding this activity can ask for a fresh picture code of mPicLen
     * characters.
     */
    public void getPic() {
        mViewModel.getPicVerify(mPicLen);
    }

    @Override
    public void setListener() {
        binding.titleLogOff.ivLeft.setOnClickListener(new LogOffCloseListener(this));
        binding.etPic.ivVerify.setOnClickListener(new LogOffPicListener(this));
        binding.etSms.tvSend.setOnClickListener(v -> {
            // StringUtils.isSpace is true for an empty or all-whitespace reason, so a reason of "
            // " is rejected.
            if (StringUtils.isSpace(binding.etLogOff.getText().toString())) {
                ToastUtils.showShort("请输入注销原因");
            } else {
                KeyboardUtils.hideSoftInput(v);
                // In picture mode the typed code must be non-empty and exactly mPicLen long; for
                // example "a1b" has 3 characters, fails the check against 4, and shows the
                // "请输入4位图形验证码" toast.
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    mPicVerify = getStringByUI(binding.etPic.etVerify);
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                    } else {
                        if (SystemConst.getConfig().getCaptcha() == 1) {
                            if (TextUtils.isEmpty(mPicVerify)) {
                                ToastUtils.showShort("请输入图形验证码");
                                return;
                            }
                            if (mPicVerify.length() != mPicLen) {
                                ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                                return;
                            }
                            // The typed code is sent together with mPicCode, the key the server
                            // issued with the picture.
                            mViewModel.getCaptcha(mPicVerify, mPicCode);
                        } else if (SystemConst.getConfig().getCaptcha() == 2) {
                            SmartCaptchaActivity.show(getContext());
                        }
                    }
                } else if (SystemConst.getConfig().getCaptcha() == 2) {
                    SmartCaptchaActivity.show(getContext());
                } else {
                    // With no captcha configured the SMS is requested at once with an empty
                    // captcha value.
                    mViewModel.sendSmsCode(mCurrentPhone, "", mPicLen, mCodeType);
                }
            }
        });
        binding.btLogOff.setOnClickListener(new LogOffClickListener(this));
        binding.tvTips.setOnClickListener(new LogOffKefuListener(this));
    }
}
