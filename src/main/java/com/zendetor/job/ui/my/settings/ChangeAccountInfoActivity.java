package com.zendetor.job.ui.my.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import app.settings.listener.ChangeAccountInfoCloseClick;
import app.settings.listener.ChangeAccountInfoObserver1;
import app.settings.listener.ChangeAccountInfoObserver16;
import app.settings.listener.ChangeAccountInfoObserver17;
import app.settings.listener.ChangeAccountInfoObserver2;
import app.settings.listener.ChangeAccountInfoObserver3;
import app.settings.listener.ChangeAccountInfoObserver4;
import app.settings.listener.ChangeAccountInfoObserver5;
import app.settings.listener.ChangeAccountInfoObserver6;
import app.settings.listener.ChangeAccountInfoPicClick;
import app.settings.listener.CountDownObserver;
import app.settings.listener.KefuClickListener;

/**
 * Changes the account's phone (types 2, 4 and 7; 7 starts from the resume's phone) or sets
 * (type 5) / recovers (type 6, logged out) the login password. Each is confirmed by an SMS code,
 * after the picture or slider captcha the site's config asks for.
 */
public class ChangeAccountInfoActivity extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding> {

    public static final int TYPE_BIND_PHONE = 2, TYPE_ACCOUNT = 4, TYPE_SET_PASSWORD = 5,
            TYPE_FIND_PASSWORD = 6, TYPE_RESUME_PHONE = 7;
    private static final String KEY_TYPE = "type", KEY_PHONE = "phone";

    final int mPicLen = 4;
    final int mCodeType = 81;
    int mType;
    /** The phone the SMS code goes to (and, for a phone change, the new phone). */
    public String mPhone;
    String mPicCode, mPicVerify;
    boolean mCaptchaVisible = true;

    public static void skipTo(BaseActivity<?, ?> activity, int type, int requestCode) {
        skipTo(activity, "", type, requestCode);
    }

    public static void skipTo(BaseFragment<?, ?> fragment, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseActivity<?, ?> activity, String phone, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_PHONE, phone);
        activity.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    public boolean isPasswordType() {
        return mType == TYPE_SET_PASSWORD || mType == TYPE_FIND_PASSWORD;
    }

    @Override
    public ActivityChangeAccountInfoBinding getViewBinding() {
        return ActivityChangeAccountInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mType = extras.getInt(KEY_TYPE, TYPE_BIND_PHONE);
        mPhone = extras.getString(KEY_PHONE, "");
        if (isPasswordType()) {
            binding.title.tvTitle.setText(mType == TYPE_SET_PASSWORD ? "设置登录密码" : "找回密码");
            binding.tvTips.setText("验证手机号后设置新的登录密码");
        } else {
            binding.title.tvTitle.setText(TextUtils.isEmpty(SystemConst.getUserInfoBean() == null ? null
                    : SystemConst.getUserInfoBean().getPhone()) ? "绑定手机号" : "修改手机号");
            binding.tvTips.setText("修改后请使用新手机号登录");
            binding.etPassword.setVisibility(View.GONE);
        }
        binding.etPhone.setText(mPhone);
        binding.etPic.csl.setVisibility(SystemConst.getConfig().getCaptcha() == 1 ? View.VISIBLE : View.GONE);

        mViewModel.getUserInfoLiveData().observe(this, new ChangeAccountInfoObserver1(this));
        mViewModel.getCaptchaVisibleLiveData().observe(this, new ChangeAccountInfoObserver2(this));
        mViewModel.getPicVerifyLiveData().observe(this, new ChangeAccountInfoObserver3(this));
        mViewModel.getCaptchaLiveData().observe(this, new ChangeAccountInfoObserver4(this));
        mViewModel.getSmsCodeLiveData().observe(this, new ChangeAccountInfoObserver5(this));
        mViewModel.getCountDownLivaData().observe(this, new CountDownObserver(this));
        mViewModel.getChangePasswordLiveData().observe(this, new ChangeAccountInfoObserver6(this));
        mViewModel.getChangePhoneLiveData().observe(this, new ChangeAccountInfoObserver16(this));
        mViewModel.getUpdateResumePhoneLiveData().observe(this, new ChangeAccountInfoObserver17(this));
        // In slider mode the captcha screen posts its result here; it goes with the SMS request.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this,
                event -> mViewModel.sendSmsCode(mPhone, event.getCaptcha(), mPicLen, mCodeType));
    }

    @Override
    public void loadData() {
        // Setting a password is for the logged-in account: its phone receives the code.
        if (mType == TYPE_SET_PASSWORD && isLogin()) {
            mViewModel.getUserInfo();
        }
        mViewModel.captcha_visible();
        getPic();
    }

    /** Asks for a new picture captcha (shown by the picture handler). */
    public void getPic() {
        if (SystemConst.getConfig().getCaptcha() == 1) {
            mViewModel.getPicVerify(mPicLen);
        }
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ChangeAccountInfoCloseClick(this));
        binding.etPic.ivVerify.setOnClickListener(new ChangeAccountInfoPicClick(this));
        binding.tvKefu.setOnClickListener(new KefuClickListener(this));
        binding.etSms.tvSend.setOnClickListener(v -> sendCode(v));
        binding.btSubmit.setOnClickListener(v -> submit());
    }

    private boolean readPhone() {
        mPhone = getStringByUI(binding.etPhone);
        if (!mPhone.matches(SystemConst.PHONE_REGEX)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void sendCode(View v) {
        if (!readPhone()) {
            return;
        }
        KeyboardUtils.hideSoftInput(v);
        if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
            mPicVerify = getStringByUI(binding.etPic.etVerify);
            if (mPicVerify.length() != mPicLen) {
                ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                return;
            }
            mViewModel.getCaptcha(mPicVerify, mPicCode);
        } else if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 2) {
            SmartCaptchaActivity.show(getContext());
        } else {
            mViewModel.sendSmsCode(mPhone, "", mPicLen, mCodeType);
        }
    }

    private void submit() {
        if (!readPhone()) {
            return;
        }
        String smsCode = getStringByUI(binding.etSms.etCode);
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }
        if (isPasswordType()) {
            String password = getStringByUI(binding.etPassword);
            if (password.length() < 6 || password.length() > 20) {
                ToastUtils.showShort("请设置6-20位登录密码");
                return;
            }
            mViewModel.changePassword(mPhone, smsCode, password);
        } else {
            mViewModel.changePhone(mPhone, smsCode);
        }
        showLoading();
    }
}
