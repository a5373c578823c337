/*
 * Runs identity verification: the user enters a name, an ID card number and an SMS code sent to
 * the phone on their profile, and btVerify submits the three values through realNameAuth. initData
 * sets input limits and theme colours, asks the view model whether a captcha is needed, subscribes
 * observers and loads user info; RealNameUserInfoCallback then stores the phone and requests the
 * first picture code. The package-visible fields are shared with the callback classes in this
 * package. Returning OK from the account-change screen reloads the profile and marks this screen's
 * own result as OK.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import app.realname.listeners.ChangeAccountInfoClickListener;
import app.realname.listeners.FinishClickListener;
import app.realname.listeners.RealNameResourceObserver8;
import app.realname.listeners.RealNameResourceObserver6;
import app.realname.listeners.RealNameResourceObserver1;
import app.realname.listeners.RealNameResourceObserver4;
import app.realname.listeners.RealNameResourceObserver3;
import app.realname.listeners.RealNameResourceObserver7;
import app.realname.listeners.RealNameResourceObserver2;
import app.realname.listeners.SmsCountDownObserver;

public class RealNameAuthActivity extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding> {
    /**
     * Set to 93 in initData and passed to every sendSmsCode call from this screen.
     */
    int mCodeType;
    int mPicLen = 4;
    String mPhone;
    String mPicCode;
    String mPicVerify;
    private String mName;
    private String mCard;
    private String mSmsCode;
    private int mSmsLen = 4;
    /**
     * Stays false until other code sets it; while false the SMS is sent directly with an empty
     * captcha value.
     */
    boolean mCaptchaVisible = false;

    @Override
    public ActivityRealNameAuthBinding getViewBinding() {
        return ActivityRealNameAuthBinding.inflate(getLayoutInflater());
    }

    public static void skipTo(BaseActivity<?, ?> activity, int requestCode) {
        activity.skipIntentForResult(RealNameAuthActivity.class, requestCode);
    }

    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(RealNameAuthActivity.class, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCodeType = 93;
        binding.titleRealNameAuth.tvTitle.setText("实名认证");
        // 18 characters is the longest ID format the regex in btVerify accepts.
        binding.etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        binding.etPicCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.etSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});
        MyThemeUtils.setTextViewColor(binding.tvCurrentPhoneEdit);
        MyThemeUtils.setTextViewColor(binding.tvSmsCodeSend);
        MyThemeUtils.setButtonBackground(binding.btVerify);
        // Asks whether a captcha is required; the answer arrives through the captcha-visible
        // observer registered on the next line.
        mViewModel.captcha_visible();
        mViewModel.getCaptchaVisibleLiveData().observe(this, new RealNameResourceObserver1(this));
        mViewModel.getUserInfoLiveData().observe(this, new RealNameResourceObserver2(this));
        mViewModel.getPicVerifyLiveData().observe(this, new RealNameResourceObserver3(this));
        mViewModel.getExistPhoneLiveData().observe(this, new RealNameResourceObserver4(this));
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent event) {
                mViewModel.sendSmsCode(mPhone, event.getCaptcha(), mPicLen, mCodeType);
            }
        });
        mViewModel.getCaptchaLiveData().observe(this, new RealNameResourceObserver6(this));
        mViewModel.getSmsCodeLiveData().observe(this, new RealNameResourceObserver7(this));
        mViewModel.getCountDownLivaData().observe(this, new SmsCountDownObserver(this));
        mViewModel.getRealNameAuthLiveData().observe(this, new RealNameResourceObserver8(this));
        // Called explicitly so the profile, and from it the phone number, is requested on first
        // open.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getUserInfo();
    }

    /**
     * Request code matched in onActivityResult for the account-change screen.
     */
    public static final int REQUEST_CHANGE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results are ignored. On a match the profile is reloaded
        // to pick up the new phone, and OK is passed on so this screen's caller also learns that
        // the account changed.
        if (requestCode == REQUEST_CHANGE && resultCode == Activity.RESULT_OK) {
            loadData();
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void setListener() {
        binding.titleRealNameAuth.ivLeft.setOnClickListener(new FinishClickListener(this));
        binding.tvCurrentPhoneEdit.setOnClickListener(new ChangeAccountInfoClickListener(this));
        binding.ivPicCode.setOnClickListener(v -> {
            mViewModel.getPicVerify(mPicLen);
        });
        binding.tvSmsCodeSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            // The picture code is read on every tap, so the existence callback sees the current
            // input even when the captcha is not shown.
            mPicVerify = getStringByUI(binding.etPicCode);
            if (mCaptchaVisible) {
                // Mode 1 needs exactly mPicLen characters before getCaptcha; mode 2 opens the
                // slider, whose SmartCaptchaEvent later sends the SMS; any other mode does nothing
                // while the captcha is visible.
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                    } else {
                        if (mPicVerify.length() != mPicLen) {
                            ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                        } else {
                            mViewModel.getCaptcha(mPicVerify, mPicCode);
                        }
                    }
                } else if (SystemConst.getConfig().getCaptcha() == 2) {
                    SmartCaptchaActivity.show(getContext());
                }
            } else {
                mViewModel.sendSmsCode(mPhone, "", mPicLen, mCodeType);
            }
        });
        binding.btVerify.setOnClickListener(v -> {
            mName = getStringByUI(binding.etName);
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入您的姓名");
                return;
            }
            mCard = getStringByUI(binding.etCardNo);
            if (TextUtils.isEmpty(mCard)) {
                ToastUtils.showShort("请输入您的身份证号码");
                return;
            }
            // Accepts 15 digits, or 17 digits followed by a digit or X; toUpperCase lets a
            // lowercase x pass, so "11010519491231002x" is accepted, while a 16-digit input is
            // rejected.
            if (!mCard.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")) {
                ToastUtils.showShort("请输入正确的身份证号码");
                return;
            }

            // Here the picture code only has to be non-empty; it is not part of the realNameAuth
            // call.
            if (mCaptchaVisible) {
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    mPicVerify = getStringByUI(binding.etPicCode);
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                }
            }

            // Only emptiness is checked here; the input filter already caps the SMS code at
            // mSmsLen characters.
            mSmsCode = getStringByUI(binding.etSmsCode);
            if (TextUtils.isEmpty(mSmsCode)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }
            mViewModel.realNameAuth(mName, mCard, mSmsCode);
        });
    }
}
