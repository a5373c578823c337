/*
 * Runs the login screen, which offers password login and SMS-code login and, for some login types,
 * a link to switch between them. initData starts the support-number and captcha-visibility
 * requests through MainViewModel, registers observers for their results and picks the login type
 * from the intent, the cached config or a fresh config request. initLogin and the two show methods
 * decide which form is visible. setListener's TextWatchers copy field text into mPhone,
 * mPicVerify, mSmsCode, mAccount and mPsw, which canClickLogin, sendSMSCode and the login clicks
 * read. loginSuccess stores the session in SystemConst, broadcasts LoginEvent and opens
 * MainActivity.
 */
package com.zendetor.job.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnPrivacyListener;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;

import app.login.callbacks.LoginAccountInfoClickListener;
import app.login.callbacks.LoginChildAccountClickListener;
import app.login.callbacks.LoginCloseListener;
import app.login.callbacks.LoginKefuClickListener;
import app.login.callbacks.LoginRegisterSuccessObserver;
import app.login.callbacks.LoginResourceObserver2;
import app.login.callbacks.LoginResultObserver3;
import app.login.callbacks.LoginResourceObserver4;
import app.login.callbacks.LoginResourceObserver5;
import app.login.callbacks.LoginResultObserver6;
import app.login.callbacks.LoginResultObserver7;
import app.login.callbacks.LoginResourceObserver8;
import app.login.callbacks.LoginResourceObserver9;
import app.login.callbacks.LoginSmsCountdownObserver;
import app.login.callbacks.LoginSupportClickListener;
import app.login.callbacks.LoginWechatClickListener;
import app.login.callbacks.WechatUserInfoFailRunnable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 应用登录类型，0：按配置决定，1：密码登录，2：短信验证码登录，3：密码默认、可切换短信验证码登录，4：短信验证码默认、可切换密码登录
 */
public class LoginActivity extends BaseActivity<MainViewModel, ActivityLoginBinding> {

    /**
     * Login type as listed in the class doc; it is package-private so the result callbacks can set
     * it and then call initLogin. initLogin shows neither form for 0 or any value outside 1 to 4.
     */
    int mLoginType;
    /**
     * Whether the current type allows switching forms; the tvChange click passes it on again so
     * the switch link stays visible after each switch.
     */
    private boolean isChange;

    /**
     * Request codes for startActivityForResult; onActivityResult turns RESULT_OK from registration
     * or WeChat binding into closing this screen.
     */
    public static final int REQUEST_REGISTER = 1;
    public static final int REQUEST_RESET = 2;
    public static final int REQUEST_WECHAT_BIND = 3;

    /**
     * Created on the main thread inside the WechatRespEvent observer, so the failure runnable
     * posted from the WeChat user lookup runs on that thread.
     */
    private Handler mHandler;
    /**
     * Length caps applied as InputFilters in showPhoneLogin. mPicLen is also sent with the
     * picture-code and SMS requests, and sendSMSCode and canClickLogin check it.
     */
    private int mPhoneLength = 11;
    int mPicLen = 4;
    private int mSmsLen = 4;
    private String mPhoneRegex = SystemConst.PHONE_REGEX;
    /**
     * Static, so it is shared by every instance and outlives this one. When true, sendSMSCode
     * first goes through the captcha kind chosen by the config: 1 for a picture code, 2 for the
     * smart captcha screen.
     */
    public static boolean mCaptchaVisible;
    /**
     * WeChat profile kept from the lookup so that the bind screen can be opened with it if the
     * WeChat login fails with 10011.
     */
    WechatUserInfoBean mWechatPreUserBean;
    /**
     * Code type sent with every SMS-code request made from this screen.
     */
    int mCodeType = 81;

    /**
     * Mirrors the phone field through its TextWatcher. It is public so the unregistered-phone
     * prompt can quote it.
     */
    public String mPhone = "";
    /**
     * Sent with the typed picture code to getCaptcha.
     */
    String mPicCode;
    /**
     * True while the SMS form is shown; the tvChange click uses it to decide which form to switch
     * to.
     */
    private boolean isPhoneLogin;
    /**
     * Whether the password is shown in plain text; the eye icon click flips it.
     */
    private boolean pswShow;
    private String mPicVerify = "";
    private String mSmsCode = "";
    private String mAccount = "";
    private String mPsw = "";

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Asks for the support phone number. The observer below stores only non-empty results in
        // SystemConst.mExclusiveKeFuMobile, so an empty reply keeps any earlier value.
        mViewModel.adminKeFuTel();
        mViewModel.getAdminKeFuMobileBeanLiveData().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                LogUtils.v("--------------stringResource.data : " + stringResource.data);
                if (StringUtils.isEmpty(stringResource.data)) return;
                SystemConst.mExclusiveKeFuMobile = stringResource.data;
            }
        });

        // The login type comes from the loginType extra. If that is 0 it falls back to the cached
        // config, and if that is also 0 the config is fetched and the form is built once the
        // result arrives. skipTo puts only "phone" in the bundle, so a screen opened through it
        // always takes its type from the config. With no extras at all, no type is chosen here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLoginType = bundle.getInt("loginType", 0);
            if (mLoginType == 0) {
                mLoginType = SystemConst.getConfig().getLogin_type();
                if (mLoginType == 0) {
                    mViewModel.getConfig();
                } else {
                    initLogin();
                }
            } else {
                initLogin();
            }
        }

        // Observers registered after these requests still see the results, because LiveData hands
        // its current value to each observer once it becomes active.
        mViewModel.captcha_visible();

        //获取captcha_visible
        mViewModel.getCaptchaVisibleLiveData().observe(this, new LoginResourceObserver2(this));

        mViewModel.getConfigLiveData().observe(this, new LoginResultObserver3(this));

        mViewModel.getPicVerifyLiveData().observe(this, new LoginResourceObserver4(this));

        mViewModel.getExistPhoneLiveData().observe(this, new LoginResourceObserver5(this));

        mViewModel.getCaptchaLiveData().observe(this, new LoginResultObserver6(this));

        mViewModel.getSmsCodeLiveData().observe(this, new LoginResultObserver7(this));

        // A SmartCaptchaEvent carries a captcha token, and the SMS request is then sent with it
        // for whatever mPhone holds at that moment.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent event) {
                mViewModel.sendSmsCode(mPhone, event.getCaptcha(), mPicLen, mCodeType);
            }
        });

        //短信倒计时
        mViewModel.getCountDownLivaData().observe(this, new LoginSmsCountdownObserver(this));

        mViewModel.getLoginLiveData().observe(this, new LoginResourceObserver8(this));

        mViewModel.getLoginByWechatLiveData().observe(this, new LoginResourceObserver9(this));

    }

    /**
     * Builds the form for mLoginType, so callers must set mLoginType first. It also resets the
     * agreement text and shows the sub-account link and its divider only when the config allows
     * sub accounts. Types 3 and 4 differ from 1 and 2 only in also allowing the switch.
     */
    public void initLogin() {
        setAgreement();
        if (SystemConst.getConfig().isSub_account()) {
            binding.tvSplitView.setVisibility(View.VISIBLE);
            binding.tvChildAccount.setVisibility(View.VISIBLE);
        } else {
            binding.tvSplitView.setVisibility(View.GONE);
            binding.tvChildAccount.setVisibility(View.GONE);
        }
        // Example: type 4 sets isChange to true and shows the SMS form with the switch link. A
        // value of 0 or 5 matches no case and leaves both forms as the layout has them.
        switch (mLoginType) {
            case 1:
                //密码登录
                isChange = false;
                showPswLogin(false);
                break;
            case 2:
                //短信验证码登录
                isChange = false;
                showPhoneLogin(false);
                break;
            case 4:
                //短信验证码登录，可切换密码登录
                isChange = true;
                showPhoneLogin(true);
                break;
            case 3:
                //密码登录，可切换短信验证码登录
                isChange = true;
                showPswLogin(true);
                break;
        }
    }

    /**
     * Shows the SMS-code form, caps the field lengths and requests a fresh picture code. When the
     * intent has extras, it fills the phone field from the "phone" extra. isChange decides whether
     * the switch link and its divider are visible.
     */
    public void showPhoneLogin(boolean isChange) {
        binding.titleLogin.tvTitle.setText("手机验证码登录");
        binding.titleLogin.tvTitle2.setText("请使用手机号验证码登录");

        binding.cslPhoneLogin.setVisibility(View.VISIBLE);

        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
        binding.etPicverify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.sms.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});

        binding.cslPswLogin.setVisibility(View.GONE);

        binding.tvChange.setVisibility(isChange ? View.VISIBLE : View.GONE);
        // initLogin has already set tvSplitView from the sub-account flag; this later call
        // overrides that choice.
        binding.tvSplitView.setVisibility(isChange ? View.VISIBLE : View.GONE);

        // Each showing fetches a new picture code of mPicLen characters, including when the user
        // switches back to this form.
        mViewModel.getPicVerify(mPicLen);

        isPhoneLogin = true;

        binding.tvChange.setText("账号密码登录");

        // This runs on every showing, so switching back to the SMS form resets the phone field and
        // mPhone to the extra's value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String phone = bundle.getString("phone");
            mPhone = phone;
            binding.etPhone.setText(phone);
        }

        MyThemeUtils.setSelectorColor(binding.btPhoneLogin, MyUtils.parseColor("#E5E5E5"));
        // 换个颜色
        MyThemeUtils.setTextViewColor(binding.sms.tvSend);
        MyThemeUtils.setTextViewColor(binding.tvChange);
        MyThemeUtils.setTextViewColor(binding.tvChildAccount);
    }

    /**
     * Shows the password form. Unlike showPhoneLogin, it sets no length filters, requests no
     * picture code and leaves tvSplitView as it is.
     */
    public void showPswLogin(boolean isChange) {
        binding.titleLogin.tvTitle.setText("密码登录");
        binding.titleLogin.tvTitle2.setText("请使用账号密码登录");

        binding.cslPswLogin.setVisibility(View.VISIBLE);
        binding.cslPhoneLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(isChange ? View.VISIBLE : View.GONE);

        isPhoneLogin = false;
        binding.tvChange.setText("手机验证码登录");

        MyThemeUtils.setSelectorColor(binding.btPswLogin, MyUtils.parseColor("#E5E5E5"));
        // 换个颜色
        MyThemeUtils.setTextViewColor(binding.tvChange);
        MyThemeUtils.setTextViewColor(binding.tvChildAccount);
    }


    /**
     * The order matters. The user id, token, type and pid are written to SystemConst before
     * LoginEvent is posted, so listeners see the new session. The cached bean is then read back to
     * choose the company or personal home screen, with personal used if it reads back null.
     * RESULT_OK tells whoever opened this screen that login happened.
     */
    final void loginSuccess(UserInfoBean bean) {
        // Clears the cached subarea ids before the new account's data is stored.
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setUserId(String.valueOf(bean.getId()));
        SystemConst.setToken(bean.getToken());
        SystemConst.setIsCompany(bean.getType());
        SystemConst.setPid(bean.getPid());
        //记录缓存
        SystemConst.setUserInfoBean(bean);
        // Logging in counts as accepting the privacy agreement, in line with the checkbox every
        // login click requires.
        SystemConst.setAgreePrivacyAgreement(true);
        //通知登录成功
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());
        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
        if (userInfoBean != null) {
            if (userInfoBean.isCompanyAccount()) {
                MainActivity.skipToNoNewTask(this, MainActivity.CODE_COMPANY);
            } else {
                MainActivity.skipToNoNewTask(this, MainActivity.CODE_PERSON);
            }
        } else {
            MainActivity.skipToNoNewTask(this, MainActivity.CODE_PERSON);
        }
        setResult(RESULT_OK);
        finish();
    }

    private void wifiLocation() {
        LogUtils.v("330--------wifiLocation-");
        // 获取wifi连接需要wifiManager
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            // 获取wifi连接的bssid
            WifiInfo info = wifiManager.getConnectionInfo();
            String bssid = info.getBSSID();

            if (TextUtils.isEmpty(bssid)) {
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    LogUtils.v("330------------scanResult : " + scanResult.toString());
                }
                if (scanResults.size() > 0) {
                    LogUtils.v("330---------bssid ---: " + wifiManager.getScanResults().get(0).BSSID);
                }
            }

            if (!TextUtils.isEmpty(bssid)) {
                LogUtils.v("330------mac----" + bssid);

                String url = "http://api.cellocation.com:81/wifi/?mac=" + bssid + "&output=json";

                LogUtils.e("330-----wifilocation" + url);
            }
        } else {
            LogUtils.v("330------wifiManager.isWifiEnabled()----" + wifiManager.isWifiEnabled());
        }
    }

    /**
     * Opens the login screen for a result, with the phone prefilled. When MyUtils.isFastClick()
     * returns false, the call does nothing.
     */
    public static void skipTo(Activity context, String phone, int requestCode) {
        if (!MyUtils.isFastClick()) return;
        Intent intent = new Intent(context, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Registration or WeChat binding that ends with RESULT_OK closes this screen with RESULT_OK
     * too, passing the success up to its own caller. Other codes and results leave the screen
     * open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
        if (requestCode == REQUEST_WECHAT_BIND) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Clears the agreement text and its movement method, dropping the clickable spans, which hold
     * a reference to this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        binding.tvAgreement.setText("");
        binding.tvAgreement.setMovementMethod(null);
    }


    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * The span offsets are character indexes into textStr. 7 to 13 covers 《用户协议》 and 14 to 20
     * covers 《隐私政策》, brackets included, and 20 is the full length. Editing the text means
     * recomputing these, or the links land on the wrong characters, or setSpan throws when an end
     * goes past the length.
     */
    public void setAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String textStr = "我已阅读并同意《用户协议》和《隐私政策》";
        builder.append(textStr);
        // Each span drops the underline, takes the theme's main colour and opens its page in
        // WebViewActivity.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.skipTo(LoginActivity.this, "https://portal.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                int mMainColorRes = MyThemeUtils.mMainColorRes;
                ds.setColor(mMainColorRes);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.skipTo(LoginActivity.this, "https://portal.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                int mMainColorRes = MyThemeUtils.mMainColorRes;
                ds.setColor(mMainColorRes);
            }
        };

        builder.setSpan(clickableSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(builder, TextView.BufferType.EDITABLE);
        // LinkMovementMethod is what makes the clickable spans react to taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Wires clicks, event-bus observers and TextWatchers. Form state lives in the m* fields that
     * the watchers update, and the click handlers read those fields, not the views.
     */
    @Override
    public void setListener() {
        binding.titleLogin.title.ivLeft.setOnClickListener(new LoginCloseListener(this));
        ClickUtils.viewClick(binding.tvNoSms, new LoginKefuClickListener(this));
        ClickUtils.viewClick(binding.tvContractService, new LoginSupportClickListener(this));
        ClickUtils.viewClick(binding.ivPicverify, v -> {
            mViewModel.getPicVerify(mPicLen);
        });
        ClickUtils.viewClick(binding.tvPswForget, new LoginAccountInfoClickListener(this));
        // Flips to the other form, passing the same isChange so the switch link keeps its
        // visibility.
        ClickUtils.viewClick(binding.tvChange, v -> {
            if (isPhoneLogin) {
                showPswLogin(isChange);
            } else {
                showPhoneLogin(isChange);
            }
        });
        ClickUtils.viewClick(binding.tvChildAccount, new LoginChildAccountClickListener(this));
        // Swaps the eye icon and the transformation method together, so pswShow, the icon and the
        // masking always agree.
        ClickUtils.viewClick(binding.psw.ivPsw, v -> {
            if (pswShow) {
                Glide.with(LoginActivity.this).load(R.drawable.psw_hide).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pswShow = false;
            } else {
                Glide.with(LoginActivity.this).load(R.drawable.psw_show).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pswShow = true;
            }
            //切换后将EditText光标置于末尾
            if (!TextUtils.isEmpty(mPsw)) {
                binding.psw.etPsw.setSelection(mPsw.length());
            }
        });
        // Opens the account-type choice with the current phone and closes this screen.
        ClickUtils.viewClick(binding.tvRegister, v -> {
            ChooseAccountTypeActivity.skipTo(LoginActivity.this, mPhone, REQUEST_REGISTER);
            LoginActivity.this.finish();
        });
        ClickUtils.viewClick(binding.ivWechat, new LoginWechatClickListener(this));

        // A WechatRespEvent carries the WeChat auth code, and the loading indicator stays up until
        // a login callback or the failure runnable handles it. On success the profile is kept in
        // mWechatPreUserBean before loginByWechat runs, because a 10011 failure needs it for
        // binding. A null profile is handled through mHandler, so WechatUserInfoFailRunnable runs
        // on the main thread whatever thread the lookup answers on.
        LiveEventBus.get(WechatRespEvent.class).observe(this, event -> {
            mHandler = new Handler();
            showLoading();
            WeChatUtils.getWechatUserByCode(event.code, wechatUserInfoBean -> {
                if (wechatUserInfoBean != null) {
                    mWechatPreUserBean = wechatUserInfoBean;
                    mViewModel.loginByWechat(wechatUserInfoBean.getUnionid(), wechatUserInfoBean.getOpenid());
                } else {
                    mHandler.post(new WechatUserInfoFailRunnable(LoginActivity.this));
                }
            });
        });

        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).observe(this, new LoginRegisterSuccessObserver(this));
        // The send-code click checks in order: agreement ticked, phone not empty, phone matching
        // mPhoneRegex. Agreeing in the dialog ticks the box and calls sendSMSCode at once, without
        // the two phone checks.
        ClickUtils.viewClick(binding.sms.tvSend, v -> {
            if (!binding.cbAgreement.isChecked()) {
                DialogUtils.showUnSelectPrivacyDialog(getContext(), new OnPrivacyListener() {
                    @Override
                    public void onAgree() {
                        binding.cbAgreement.setChecked(true);
                        sendSMSCode();
                    }

                    @Override
                    public void onDisagree() {

                    }
                });
                return;
            }
            KeyboardUtils.hideSoftInput(v);
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            sendSMSCode();
        });
        // Phone login needs the agreement and a phone matching mPhoneRegex. The SMS code is sent
        // as typed; its length is gated only by canClickLogin through the button's enabled state.
        ClickUtils.viewClick(binding.btPhoneLogin, v -> {
            KeyboardUtils.hideSoftInput(v);
            //需要同意隐私协议
            if (!binding.cbAgreement.isChecked()) {
                DialogUtils.showUnSelectPrivacyDialog(getContext(), new OnPrivacyListener() {
                    @Override
                    public void onAgree() {
                        binding.cbAgreement.setChecked(true);
                        if (!mPhone.matches(mPhoneRegex)) {
                            ToastUtils.showShort("请输入正确的手机号");
                            return;
                        }
                        showLoading("登录中...");
                        mViewModel.phoneLogin(mPhone, mSmsCode);
                    }

                    @Override
                    public void onDisagree() {

                    }
                });
                return;
            }
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            showLoading("登录中...");
            mViewModel.phoneLogin(mPhone, mSmsCode);
        });
        // Password login checks only the agreement here. A non-empty account and password are
        // enforced only through the enabled state that canClickLogin sets.
        ClickUtils.viewClick(binding.btPswLogin, v -> {
            KeyboardUtils.hideSoftInput(v);

            //需要同意隐私协议
            if (!binding.cbAgreement.isChecked()) {
                DialogUtils.showUnSelectPrivacyDialog(getContext(), new OnPrivacyListener() {
                    @Override
                    public void onAgree() {
                        binding.cbAgreement.setChecked(true);
                        showLoading("登录中...");
                        mViewModel.pswLogin(mAccount, mPsw);
                    }

                    @Override
                    public void onDisagree() {

                    }
                });
                return;
            }
            showLoading("登录中...");
            mViewModel.pswLogin(mAccount, mPsw);
        });
        // Each watcher copies its field into the matching m* field after every edit and recomputes
        // the enabled state of that form's login button.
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
     * Requests the SMS code, going through a captcha first when mCaptchaVisible is set. Captcha
     * type 1 needs a typed picture code of exactly mPicLen characters and verifies it with
     * getCaptcha. Type 2 opens SmartCaptchaActivity and sends nothing here, and any other type
     * does nothing. Without a captcha, the code is requested directly with an empty captcha
     * string. It is package-private so the phone-check callback can call it.
     */
    final void sendSMSCode() {
        if (mCaptchaVisible) {
            if (SystemConst.getConfig().getCaptcha() == 1) {
                if (TextUtils.isEmpty(mPicVerify)) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }
                // Example: with mPicLen at 4, typing "12a" shows the toast 请输入4位图形验证码 and sends
                // nothing.
                if (mPicVerify.length() != mPicLen) {
                    ToastUtils.showShort(new StringBuilder().append("请输入").append(mPicLen).append("位图形验证码").toString());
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

    /**
     * Decides whether a login button may be enabled. Phone mode needs a phone, a picture code of
     * mPicLen characters when captcha type 1 is on, and an SMS code of exactly 4 characters.
     * Password mode needs only a non-empty account and password. Example: with a phone entered and
     * the captcha off, the code "123" returns false and "1234" returns true.
     */
    public boolean canClickLogin(boolean phoneLogin) {
        if (phoneLogin) {
            if (TextUtils.isEmpty(mPhone)) {
                return false;
            }
            if (mCaptchaVisible) {
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    if (TextUtils.isEmpty(mPicVerify)) {
                        return false;
                    }
                    if (mPicVerify.length() != mPicLen) {
                        return false;
                    }
                }
            }
            if (TextUtils.isEmpty(mSmsCode)) {
                return false;
            }
            if (mSmsCode.length() != 4) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mAccount)) {
                return false;
            }
            if (TextUtils.isEmpty(mPsw)) {
                return false;
            }
        }
        return true;
    }

}
