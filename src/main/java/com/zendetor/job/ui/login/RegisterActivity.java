/*
 * Drives the account registration screen for either a person or a company. Callers open it through
 * skipTo, which packs the account type and either a phone number or a WechatUserInfoBean into the
 * extras. initData reads those extras to set the title, the company field, the captcha row and the
 * input length limits, and to attach the view-model observers. Five text watchers copy each field
 * into a matching member and recompute whether the register button is enabled, and the click
 * handlers validate those members before calling the view model. Depending on configuration, an
 * SMS goes out after a picture captcha, after a separate captcha screen whose result arrives over
 * the event bus, or straight away.
 */
package com.zendetor.job.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import app.login.callbacks.RegisterResultObserver6;
import app.login.callbacks.RegisterSupportClickListener;
import app.login.callbacks.RegisterCountDownObserver;
import app.login.callbacks.RegisterResourceObserver1;
import app.login.callbacks.RegisterResourceObserver7;
import app.login.callbacks.RegisterResourceObserver8;
import app.login.callbacks.RegisterResourceObserver3;
import app.login.callbacks.RegisterResourceObserver5;
import app.login.callbacks.RegisterResourceObserver4;
import app.login.callbacks.RegisterResourceObserver2;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<MainViewModel, ActivityRegisterBinding> {
    private static final String TAG = "RegisterActivity";

    /**
     * Values of mType; canClickRegister only treats TYPE_COMPANY specially, while initData, the
     * register click and UserInfoCallback treat anything other than TYPE_PERSON as a company
     * registration.
     */
    public static final int TYPE_PERSON = 1;

    public static final int TYPE_COMPANY = 2;

    /**
     * Applied as an InputFilter in initData, so longer phone input is cut off at 11 characters
     * rather than rejected.
     */
    private int mPhoneLength = 11;

    @Override
    public void loadData() {

    }

    /**
     * Picture captcha length: it caps the picture code field, is passed to getPicVerify and
     * sendSmsCode, and is the exact length that canClickRegister and sendSMSCode require.
     */
    int mPicLen = 4;

    /**
     * Only used for the SMS code field's length filter; canClickRegister checks the code against a
     * literal 4 instead.
     */
    private int mSmsLen = 4;

    /**
     * Passed unchanged as the last argument of every sendSmsCode call.
     */
    int mCodeType = 82;

    /**
     * Extra keys shared by skipTo and initData; both sides must use the same keys or initData
     * reads default values.
     */
    public static final String WECHAT_USER_INFO = "WechatUserInfoBean";

    public static final String PHONE = "phone";

    public static final String TYPE = "type";

    /**
     * Request codes checked in onActivityResult; UserInfoCallback also uses REQUEST_INFO when it
     * opens the follow-up info screens.
     */
    public static final int REQUEST_LOGIN = 3;

    public static final int REQUEST_INFO = 4;

    /**
     * Mirror fields kept current by the text watchers in setListener; validation and
     * canClickRegister read these instead of the views.
     */
    private String mCompanyName = "";

    private String mUserName = "";

    /**
     * Starts as the PHONE extra and is then overwritten on every phone field edit.
     */
    public String mPhone = "";

    private String mPicVerify = "";

    private String mSmsCode = "";

    /**
     * Account type from the extras; UserInfoCallback reads this field to choose the follow-up
     * screen.
     */
    int mType;

    /**
     * Passed together with the typed picture code to getCaptcha in sendSMSCode.
     */
    String mPicCode;

    /**
     * Read from the extras, so it only holds a value when the WechatUserInfoBean overload of
     * skipTo opened the screen.
     */
    WechatUserInfoBean mWechatUserInfoBean;

    /**
     * Process-wide flags written by UserInfoCallback after a successful registration; they are
     * static, so they outlive this activity.
     */
    public static boolean GUIDE_REGISTER = false;

    public static boolean TO_EDU = false;


    /**
     * Opens the screen for a result from a fragment; the phone pre-fills the phone field in
     * initData.
     */
    public static void skipTo(BaseFragment baseFragment, int type, String phone, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(PHONE, phone);
        baseFragment.skipIntentForResult(RegisterActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseActivity activity, int type, String phone, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(PHONE, phone);
        activity.skipIntentForResult(RegisterActivity.class, bundle, requestCode);
    }

    /**
     * Puts no PHONE extra, so the phone field starts without a number on this launch.
     */
    public static void skipTo(BaseActivity activity, int type, WechatUserInfoBean bean, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putSerializable(WECHAT_USER_INFO, bean);
        activity.skipIntentForResult(RegisterActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // setAgreement runs before the null check, so the agreement text is set even without
        // extras; everything else in this block, including the view-model observers, is skipped
        // when there are no extras.
        Bundle bundle = getIntent().getExtras();
        setAgreement();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            mPhone = bundle.getString(PHONE);
            mWechatUserInfoBean = (WechatUserInfoBean) bundle.getSerializable(WECHAT_USER_INFO);
            binding.etPhone.setText(mPhone);

            // Same condition canClickRegister uses to require the picture code, so the row is
            // shown exactly when its input is required.
            if (LoginActivity.mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
                binding.llRegisterVerify.setVisibility(View.VISIBLE);

            } else {
                binding.llRegisterVerify.setVisibility(View.GONE);
            }

            if (mType == TYPE_PERSON) {
                //个人注册
                binding.titelRegister.tvTitle.setText("注册个人帐号");
                binding.titelRegister.tvTitle2.setText("请填写注册信息");
                binding.etCompany.setVisibility(View.GONE);

            } else {
                //企业注册
                binding.titelRegister.tvTitle.setText("注册企业帐号");
                binding.titelRegister.tvTitle2.setText("请填写注册信息");
                binding.etCompany.setVisibility(View.VISIBLE);
            }
            // The length filters truncate both typing and pasting, at 11, 4 and 4 characters.
            binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});

            binding.etPicVerify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});

            binding.msgVerify.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});
            MyThemeUtils.setTextViewColor(binding.msgVerify.tvSend);
            MyThemeUtils.setSelectorColor(binding.btRegister, "#E5E5E5");

            // Each LiveData gets its own observer that holds this activity, and each observer is
            // bound to this activity's lifecycle as the observe owner.
            mViewModel.getPicVerifyLiveData().observe(this, new RegisterResourceObserver1(this));
            mViewModel.getExistPhoneLiveData().observe(this, new RegisterResourceObserver2(this));
            mViewModel.getCaptchaLiveData().observe(this, new RegisterResourceObserver3(this));
            mViewModel.getSmsCodeLiveData().observe(this, new RegisterResourceObserver4(this));
            mViewModel.getCountDownLivaData().observe(this, new RegisterCountDownObserver(this));
            mViewModel.getRegisterLiveData().observe(this, new RegisterResourceObserver5(this));
            mViewModel.getRegisterCompanyLiveData().observe(this, new RegisterResultObserver6(this));
            mViewModel.getUserInfoLiveData().observe(this, new RegisterResourceObserver7(this));

            //微信登录绑定手机
            mViewModel.getBindWechatByTokenLiveData().observe(this, new RegisterResourceObserver8(this));

            // Requests the first picture captcha once the observers are attached; tapping
            // ivPicVerify requests a new one later.
            mViewModel.getPicVerify(mPicLen);

        }

        // Registered outside the extras check; each SmartCaptchaEvent sends the SMS with the
        // event's captcha value, the current mPhone, mPicLen and mCodeType.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                mViewModel.sendSmsCode(mPhone, smartCaptchaEvent.getCaptcha(), mPicLen, mCodeType);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login result closes this screen only when it was OK, while REQUEST_INFO closes it
        // whatever code came back; both report RESULT_OK to the caller.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

        if (requestCode == REQUEST_INFO) {
            setResult(RESULT_OK);
            finish();
        }

    }


    /**
     * Builds the agreement sentence with two clickable spans that open the user agreement and the
     * privacy policy in WebViewActivity; the LinkMovementMethod set below is what lets the spans
     * receive taps.
     */
    public void setAgreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String msgString = "注册即代表阅读并同意《用户协议》和《隐私政策》";
        spannableStringBuilder.append(msgString);
        ClickableSpan agreeMent = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(RegisterActivity.this, "https://portal.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline and colors the linked text with the theme's
                // main color.
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);//设置文字颜色
            }
        };

        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(RegisterActivity.this, "https://portal.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);//设置文字颜色
            }
        };

        // Offsets are fixed: in this 23-character sentence, 《用户协议》 starts at index 10, so [10, 16)
        // covers its six characters, and [17, 23) covers 《隐私政策》 after 和 at index 16; changing
        // msgString means changing these offsets too.
        spannableStringBuilder.setSpan(agreeMent, 10, 10 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置部分文字点击事件
        spannableStringBuilder.setSpan(privacyPolicy, 17, 17 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置部分文字点击事件

        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(MyUtils.parseColor("#00FFFFFF"));
        binding.tvAgreement.setText(spannableStringBuilder);

    }

    @Override
    public void setListener() {

        // The back arrow opens ChooseAccountTypeActivity with the current phone and then finishes
        // this screen.
        binding.titelRegister.title.ivLeft.setOnClickListener(v -> {
            ChooseAccountTypeActivity.skipTo(this, mPhone, 1);
            finish();
        });

        ClickUtils.viewClick(binding.tvMsgNo, new RegisterSupportClickListener(this));

        //刷新图形验证码
        ClickUtils.viewClick(binding.ivPicVerify, v -> mViewModel.getPicVerify(mPicLen));

        //点击发送验证码
        ClickUtils.viewClick(binding.msgVerify.tvSend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击前置判断隐私协议是否勾选
                if (!binding.cbAgreement.isChecked()) {
                    // With the box unchecked, nothing is validated on this tap; the dialog's
                    // confirm callback ticks the box and then runs the same phone checks as the
                    // else branch.
                    DialogUtils.showUnSelectPrivacyDialog(getContext(), () -> {
                        binding.cbAgreement.setChecked(true);

                        // Empty is checked before the regex so that each case shows its own
                        // message.
                        if (TextUtils.isEmpty(mPhone)) {
                            ToastUtils.showShort("请输入手机号");
                            return;
                        }

                        if (!mPhone.matches(SystemConst.PHONE_REGEX)) {
                            ToastUtils.showShort("请输入正确的手机号");
                            return;
                        }

                        // Only existPhone is called here; this click does not request an SMS
                        // directly.
                        mViewModel.existPhone(mPhone);
                    });

                } else {
                    KeyboardUtils.hideSoftInput(v);

                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    }

                    if (!mPhone.matches(SystemConst.PHONE_REGEX)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }

                    mViewModel.existPhone(mPhone);
                }
            }
        });

        //注册点击事件
        ClickUtils.viewClick(binding.btRegister, 2500L, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The SMS and picture codes are not rechecked here; canClickRegister, which runs
                // on every text change, controls whether the button is enabled.
                KeyboardUtils.hideSoftInput(v);
                if (!binding.cbAgreement.isChecked()) {
                    DialogUtils.showUnSelectPrivacyDialog(getContext(), () -> {
                        binding.cbAgreement.setChecked(true);
                        if (!mPhone.matches(SystemConst.PHONE_REGEX)) {
                            ToastUtils.showShort("请输入正确的手机号");
                            return;
                        }

                        if (!mUserName.matches(SystemConst.USER_NAME_REGEX)) {
                            ToastUtils.showShort("用户名格式为2-20个汉字/数字/字母或者\"·\"");
                            return;
                        }

                        // Loading is shown before the view-model call; the type decides between
                        // register, which also sends mType, and registerCompany, which also sends
                        // mCompanyName.
                        showLoading("注册中...");
                        if (mType == TYPE_PERSON) {
                            //个人注册
                            mViewModel.register(mUserName, mPhone, mSmsCode, mType);
                        } else {
                            //企业注册
                            mViewModel.registerCompany(mUserName, mCompanyName, mPhone, mSmsCode);
                        }


                    });

                } else {

                    // Same phone and user-name checks as the dialog path, in the same order, so
                    // the first rule that fails is the one reported.
                    if (!mPhone.matches(SystemConst.PHONE_REGEX)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }

                    if (!mUserName.matches(SystemConst.USER_NAME_REGEX)) {
                        ToastUtils.showShort("用户名格式为2-20个汉字/数字/字母或者\"·\"");
                        return;
                    }


                    showLoading("注册中...");
                    if (mType == TYPE_PERSON) {
                        //个人注册
                        mViewModel.register(mUserName, mPhone, mSmsCode, mType);
                    } else {
                        //企业注册
                        mViewModel.registerCompany(mUserName, mCompanyName, mPhone, mSmsCode);
                    }

                }


            }
        });


        binding.etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher follows this pattern: refresh its mirror field from the view, then
                // recompute the button state from all the mirrors, so the button reflects every
                // field after any single edit.
                mCompanyName = getStringByUI(binding.etCompany);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                mUserName = getStringByUI(binding.etName);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });


        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = getStringByUI(binding.etPhone);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });


        binding.etPicVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPicVerify = getStringByUI(binding.etPicVerify);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });


        binding.msgVerify.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // This mirror is the verification code that register and registerCompany send.
                mSmsCode = getStringByUI(binding.msgVerify.etCode);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });

    }

    /**
     * Returns true only when every required field is filled: the company name for TYPE_COMPANY,
     * the name and phone always, a picture code of exactly mPicLen characters when the captcha row
     * applies, and an SMS code of exactly 4 characters. For example, with the captcha row hidden
     * and the other fields filled, the code "123" keeps the button disabled and "1234" enables it.
     * The phone format is not checked here.
     */
    public boolean canClickRegister(int type) {
        if (type == TYPE_COMPANY) {
            if (TextUtils.isEmpty(mCompanyName)) {
                return false;
            }
        }

        if (TextUtils.isEmpty(mUserName)) {
            return false;
        }

        if (TextUtils.isEmpty(mPhone)) {
            return false;
        }
        if (LoginActivity.mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
            if (TextUtils.isEmpty(mPicVerify)) {
                return false;
            }

            if (mPicVerify.length() != mPicLen) {
                return false;
            }
        }

        if (TextUtils.isEmpty(mSmsCode)) {
            return false;
        }

        if (mSmsCode.length() != 4) {
            return false;
        }

        return true;
    }

    /**
     * 点击发送短信
     */
    final void sendSMSCode() {


        // Chooses how the SMS is sent: config 1 validates the picture code and calls getCaptcha
        // with it and mPicCode; config 2 opens SmartCaptchaActivity and leaves sending to the
        // SmartCaptchaEvent observer; any other config value does nothing while the captcha is
        // visible; a hidden captcha sends at once with an empty captcha.
        if (LoginActivity.mCaptchaVisible) {
            if (SystemConst.getConfig().getCaptcha() == 1) {
                if (TextUtils.isEmpty(mPicVerify)) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }

                if (mPicVerify.length() != mPicLen) {
                    // The message embeds mPicLen, so the default length produces 请输入4位图形验证码.
                    ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                    return;
                }
                mViewModel.getCaptcha(mPicVerify, mPicCode);
            } else if (SystemConst.getConfig().getCaptcha() == 2) {
                SmartCaptchaActivity.show(getContext());
            }

        } else {
            mViewModel.sendSmsCode(mPhone, "", mPicLen, mCodeType);
        }

    }


}
