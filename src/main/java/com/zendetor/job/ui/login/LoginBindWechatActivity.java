/*
 * Screen that links the account in the "user" extra, a WechatUserInfoBean, to an existing account,
 * either by phone, picture code and SMS code or by account and password. initData reads the extras
 * and finishes if no bean arrived; otherwise it requests config when loginType is 0, or picks a
 * form through initLogin, and then sets up views and LiveData observers. The text watchers copy
 * each input into its m* string and rerun canClickLogin to enable the submit buttons. The bind
 * buttons send those strings, together with the bean's unionid, openid and avatar URL, to
 * MainViewModel. A successful bind ends in loginSuccess, which saves the session, posts a
 * LoginEvent and finishes with RESULT_OK.
 */
package com.zendetor.job.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.ImgUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.videoupload.impl.TVCUtils;

import app.login.callbacks.BindWechatResultObserver1;
import app.login.callbacks.BindWechatResultObserver2;
import app.login.callbacks.BindWechatResultObserver4;
import app.login.callbacks.BindWechatResultObserver5;
import app.login.callbacks.BindWechatResultObserver15;
import app.login.callbacks.BindWechatSmsCountdownObserver;
import app.login.callbacks.BindWechatCloseClickListener;
import app.login.callbacks.BindWechatResourceObserver3;
import app.login.callbacks.BindWechatResourceObserver6;
import app.login.callbacks.BindWechatResourceObserver7;
import app.login.callbacks.BindWechatResourceObserver8;
import app.login.callbacks.BindWechatSupportClickListener;
import app.login.callbacks.BindWechatChangeAccountClickListener;
import com.blankj.utilcode.util.KeyboardUtils;

public class LoginBindWechatActivity extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding> {
    public static final int REQUEST_RESET = 2;
    /**
     * Request code for ChooseAccountTypeActivity; when that screen returns RESULT_OK,
     * onActivityResult closes this screen with RESULT_OK.
     */
    public static final int REQUEST_WECHAT_BIND = 3;
    /**
     * Read from the "loginType" extra; 0, which is also the value when the extra is absent, makes
     * initData call getConfig instead of initLogin, and 1 to 4 select a form in initLogin.
     */
    int mLoginType;
    private WechatUserInfoBean mWechatUserInfoBean;
    /**
     * True while the password is shown as plain text; the eye icon click flips it.
     */
    private boolean pswShow;
    /**
     * The switch link passes this to showPswLogin or showPhoneLogin, so switching keeps the link's
     * visibility as initLogin set it.
     */
    private boolean isChange; //是否显示切换登录方式的入口


    /**
     * Cap for the phone field, matching the 11 digits that mPhoneRegex requires.
     */
    private int mPhoneLength = 11;
    String mPicVerify = "";
    private String mSmsCode = "";
    public String mPhone = "";

    String mPicCode;
    /**
     * Expected code lengths; they cap the inputs in showPhoneLogin, and mPicLen is also sent to
     * getPicVerify and sendSmsCode.
     */
    int mPicLen = 4, mSmsLen = 4;
    /**
     * Passed unchanged as the last argument of sendSmsCode.
     */
    int mCodeType = 81;

    private String mAccount = "";
    private String mPsw = "";

    /**
     * A 1 followed by ten digits; e.g. "12345678901" matches, while "22345678901" or a ten-digit
     * number does not.
     */
    private String mPhoneRegex = "^1\\d{10}$";

    /**
     * Which form is active: the show methods set it, and canClickLogin and the switch link read
     * it.
     */
    private boolean isPhoneLogin;

    /**
     * Static, so its value is shared across instances; when true, the send-code click goes through
     * a captcha step instead of sending the SMS directly.
     */
    public static boolean mCaptchaVisible;

    /**
     * Acts only on code "106": confirming the dialog switches to the SMS form with the switch link
     * visible. Any other code leaves the screen as it is.
     */
    final void code106Tip(String code, String errorMessage) {
        if ("106".equals(code)) {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", errorMessage, "去登录", "取消", new OnDialogListener() {
                @Override
                public void onConfirm() {
                    showPhoneLogin(true);
                }
            });
        }
    }

    /**
     * Each observer is bound to this activity as lifecycle owner. LiveData delivers a value that
     * is already set once the activity is active, so results of calls made earlier in initData
     * still arrive.
     */
    private void initCallback() {
        mViewModel.getConfigLiveData().observe(this, new BindWechatResultObserver1(this));
        mViewModel.getPicVerifyLiveData().observe(this, new BindWechatResultObserver2(this));
        mViewModel.getExistPhoneLiveData().observe(this, new BindWechatResourceObserver3(this));
        mViewModel.getCaptchaLiveData().observe(this, new BindWechatResultObserver4(this));
        mViewModel.getSmsCodeLiveData().observe(this, new BindWechatResultObserver5(this));
        mViewModel.getCountDownLivaData().observe(this, new BindWechatSmsCountdownObserver(this));
        mViewModel.getLoginLiveData().observe(this, new BindWechatResourceObserver6(this));
        mViewModel.getBindWechatByPasswordLiveData().observe(this, new BindWechatResourceObserver7(this));
        mViewModel.getBindWechatByCodeLiveData().observe(this, new BindWechatResourceObserver8(this));
    }

    private void initView() {
        binding.header.title.tvTitle.setText("账号绑定");
        // Dereferences mWechatUserInfoBean, which initData has already checked by finishing when
        // it is null.
        ImgUtils.loadAvatar(this, mWechatUserInfoBean.getHeadimgurl(), binding.header.ivIcon);
        binding.header.tvName.setText(mWechatUserInfoBean.getNickname());

        MyThemeUtils.setTextViewColor(binding.tvRegisterBind);
        MyThemeUtils.setTextViewColor(binding.sms.tvSend);

        MyThemeUtils.setTextViewColor(binding.tvChange);
        String name = TVCUtils.getAppName(getContext());
        // The app name from TVCUtils is inserted into the tvText2 prompt.
        binding.tvText2.setText("如果您还没有 " + name + " 帐号，");
    }

    /**
     * 登录成功
     */
    final void loginSuccess(UserInfoBean userInfo) {
        // Closes the dialog that the bind clicks opened with showLoading.
        cancelLoading();
        // Stored subarea ids are cleared before the new user's id, token, type and pid are stored.
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setUserId(String.valueOf(userInfo.getId()));
        SystemConst.setToken(userInfo.getToken());
        SystemConst.setIsCompany(userInfo.getType());
        SystemConst.setPid(userInfo.getPid());

        SystemConst.setUserInfoBean(userInfo);
        SystemConst.setAgreePrivacyAgreement(true);//登录成功，默认同意隐私协议


        // Posts a LoginEvent to LiveEventBus subscribers before the screen closes.
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());

        // RESULT_OK tells the screen that opened this one for a result, e.g. through skipTo, that
        // the bind succeeded.
        setResult(RESULT_OK);
        finish();

    }

    /**
     * Opens this screen for a result, with the bean under the "user" key that initData reads; it
     * does nothing when MyUtils.isFastClick() returns false. No "loginType" is added, so initData
     * sees 0 and requests config.
     */
    public static void skipTo(BaseActivity base, WechatUserInfoBean bean, int requestCode) {
        if (MyUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", bean);
            base.skipIntentForResult(LoginBindWechatActivity.class, bundle, requestCode);
        }
    }

    /**
     * 根据输入内容，禁止/启用 "立即登录" 按钮
     */
    public boolean canClickLogin(boolean isPhoneLogin) {
        // The phone form needs a phone, a picture code of exactly mPicLen characters and an SMS
        // code of exactly 4 characters; e.g. with mPicLen 4, a phone filled in, picture "ab12" and
        // SMS "123" gives false. The phone's format is not checked here.
        if (isPhoneLogin) {
            if (TextUtils.isEmpty(mPhone)) return false;
            if (TextUtils.isEmpty(mPicVerify)) return false;
            if (mPicVerify.length() != mPicLen) return false;
            if (TextUtils.isEmpty(mSmsCode)) return false;
            if (mSmsCode.length() != 4) return false;
        } else {
            // The password form only needs both fields to be non-empty.
            if (TextUtils.isEmpty(mAccount)) return false;
            if (TextUtils.isEmpty(mPsw)) return false;
        }
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mLoginType = extras.getInt("loginType", 0);
            mWechatUserInfoBean = (WechatUserInfoBean) extras.getSerializable("user");
        }

        // Later steps read the bean, so the screen closes instead of continuing without it.
        if (mWechatUserInfoBean == null) {
            ToastUtils.showShort("获取微信用户信息失败，请重新尝试");
            finish();
            return;
        }

        // Type 0 requests config instead of choosing a form here; types 1 to 4 pick the form at
        // once.
        if (mLoginType == 0) {
            mViewModel.getConfig();
        } else
            initLogin();
        initView();
        initCallback();

    }

    public void initLogin() {
        // 1 shows the password form and 2 the SMS form, both without the switch link; 3 and 4 show
        // the same forms with the link. Any other value changes nothing.
        switch (mLoginType) {
            case 1:
                isChange = false;
                showPswLogin(false);
                break;
            case 2:
                isChange = false;
                showPhoneLogin(false);
                break;
            case 3:
                isChange = true;
                showPswLogin(true);
                break;
            case 4:
                isChange = true;
                showPhoneLogin(true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from ChooseAccountTypeActivity closes this screen too and passes RESULT_OK
        // up.
        if (requestCode == REQUEST_WECHAT_BIND && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setListener() {
        binding.header.title.ivLeft.setOnClickListener(new BindWechatCloseClickListener(this));

        binding.tvNoSms.setOnClickListener(new BindWechatSupportClickListener(this));

        ClickUtils.viewClick(binding.ivPicverify, view -> {
            // Tapping the picture requests a new picture code of mPicLen characters.
            mViewModel.getPicVerify(mPicLen);
        });

        ClickUtils.viewClick(binding.tvPswForget, new BindWechatChangeAccountClickListener(this));

        ClickUtils.viewClick(binding.tvChange, view -> {
            // Flips to the other form, keeping the link visibility stored in isChange.
            if (isPhoneLogin)
                showPswLogin(isChange);
            else
                showPhoneLogin(isChange);
        });

        ClickUtils.viewClick(binding.psw.ivPsw, view -> {
            // Swaps the icon and toggles between masked and plain text; setting a new
            // transformation can move the cursor, so it is put back at the end of mPsw.
            if (pswShow) {
                Glide.with(this).load(R.drawable.psw_hide).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pswShow = false;
            } else {
                Glide.with(this).load(R.drawable.psw_show).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pswShow = true;
            }
            if (!TextUtils.isEmpty(mPsw))
                binding.psw.etPsw.setSelection(mPsw.length());
        });

        ClickUtils.viewClick(binding.tvRegisterBind, view -> {
            // Passes the bean; the tvRegister click below opens the same screen with only the
            // typed phone.
            ChooseAccountTypeActivity.skipTo(this, mWechatUserInfoBean, REQUEST_WECHAT_BIND);
        });

        ClickUtils.viewClick(binding.tvRegister, view -> {
            ChooseAccountTypeActivity.skipTo(this, mPhone, REQUEST_WECHAT_BIND);
        });

        // Checks the phone first. If mCaptchaVisible is true, a config captcha of 1 needs a full
        // picture code and calls getCaptcha, 2 opens SmartCaptchaActivity, and any other value
        // does nothing. Otherwise the SMS is requested directly, with an empty second argument.
        ClickUtils.viewClick(binding.sms.tvSend, view -> {
            KeyboardUtils.hideSoftInput(view);
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
            } else if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                if (mCaptchaVisible) {
                    if (SystemConst.getConfig().getCaptcha() == 1) {
                        if (TextUtils.isEmpty(mPicVerify)) {
                            ToastUtils.showShort("请输入图形验证码");
                        } else if (mPicVerify.length() != mPicLen) {
                            // e.g. with mPicLen 4 and picture "ab", this toasts asking for 4
                            // characters and nothing is sent.
                            ToastUtils.showShort(new StringBuilder().append("请输入").append(mPicLen).append("位图形验证码").toString());
                        } else
                            mViewModel.getCaptcha(mPicVerify, mPicCode);

                    } else if (SystemConst.getConfig().getCaptcha() == 2) {
                        SmartCaptchaActivity.show(getContext());
                    }
                } else {
                    mViewModel.sendSmsCode(mPhone, "", mPicLen, mCodeType);
                }
            }
        });

        // Only the phone format is checked again on click; the watchers below enable the button
        // only when canClickLogin passes, which covers the codes.
        binding.btPhoneLogin.setText("立即绑定");
        ClickUtils.viewClick(binding.btPhoneLogin, v -> {
            KeyboardUtils.hideSoftInput(v);
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                // The loading dialog is closed by cancelLoading in loginSuccess.
                showLoading("绑定中...");

                mViewModel.bindWechatByCode(mPhone, mSmsCode, mWechatUserInfoBean.getUnionid(),
                        mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());
            }
        });

        binding.btPswLogin.setText("立即绑定");
        // No local checks other than the button's enabled state; account and password go to the
        // ViewModel as typed.
        ClickUtils.viewClick(binding.btPswLogin, v -> {
            KeyboardUtils.hideSoftInput(v);
            showLoading("绑定中...");
            mViewModel.bindWechatByPassword(mAccount, mPsw, mWechatUserInfoBean.getUnionid(),
                    mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());
        });

        // Every watcher here uses only afterTextChanged: it copies its field into the matching m*
        // string, then re-evaluates canClickLogin for that form's button.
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
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        binding.etPicverify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPicVerify = getStringByUI(binding.etPicverify);
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        binding.sms.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSmsCode = getStringByUI(binding.sms.etCode);
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });


        // These two watchers update btPswLogin; canClickLogin checks account and password because
        // isPhoneLogin is false while the password form is shown.
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mAccount = getStringByUI(binding.etAccount);
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        binding.psw.etPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPsw = getStringByUI(binding.psw.etPsw);
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });
    }


    /**
     * 展示短信验证码登录
     */
    public void showPhoneLogin(boolean isShowChange) {
        binding.cslPhoneLogin.setVisibility(View.VISIBLE);

        // setFilters replaces the field's existing filters, so typing stops at 11 digits, mPicLen
        // and mSmsLen characters.
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});

        binding.etPicverify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.sms.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});

        binding.cslPswLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(isShowChange ? View.VISIBLE : View.GONE);

        // Each call fetches a fresh picture code, asks whether a captcha step is needed and
        // registers a new observer object for captcha visibility.
        mViewModel.getPicVerify(mPicLen);
        mViewModel.captcha_visible();
        mViewModel.getCaptchaVisibleLiveData().observe(this, new BindWechatResultObserver15(this));

        isPhoneLogin = true;

        binding.tvChange.setText("账号密码登录");


        // Prefills mPhone and the phone field from the "phone" extra.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPhone = extras.getString("phone");
            binding.etPhone.setText(mPhone);
        }


        MyThemeUtils.setSelectorColor(binding.btPhoneLogin, MyUtils.parseColor("#E5E5E5"));

    }

    /**
     * 展示账号密码登录
     */
    public void showPswLogin(boolean isShowChange) {
        // Shows the password form without length filters or ViewModel calls; setting isPhoneLogin
        // to false makes canClickLogin check account and password.
        binding.cslPswLogin.setVisibility(View.VISIBLE);
        binding.cslPhoneLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(isShowChange ? View.VISIBLE : View.GONE);
        isPhoneLogin = false;
        binding.tvChange.setText("手机验证码登录");

        MyThemeUtils.setSelectorColor(binding.btPswLogin, MyUtils.parseColor("#E5E5E5"));

    }

    @Override
    public void loadData() {

    }

    @Override
    public ActivityLoginBindWechatBinding getViewBinding() {
        return ActivityLoginBindWechatBinding.inflate(getLayoutInflater());
    }

}
