/*
 * Signs a sub-account in with its phone number, an SMS code, an optional picture code and the main
 * account ID. The send button validates the phone and calls existPhone, and ExistPhoneCallback
 * then runs the captcha step or requests the SMS; a SmartCaptchaEvent also leads to sendSmsCode.
 * Text watchers copy each input into mPhone, mPicVerify and mSmsCode and re-run canClickLogin to
 * enable the login button. The login button sends these fields with the main account ID, and a
 * successful result ends in loginSuccess, which stores the session and opens the main screen.
 */
package com.zendetor.job.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityChildAccountLoginBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.popup.OnAgreeOrDisAgreeListener;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.HashMap;

import app.login.callbacks.ChildAccountKefuClickListener;
import app.login.callbacks.ChildAccountSmsCountdownObserver;
import app.login.callbacks.ChildAccountResultObserver1;
import app.login.callbacks.ChildAccountResultObserver5;
import app.login.callbacks.ChildAccountResultObserver6;
import app.login.callbacks.ChildAccountResultObserver7;
import app.login.callbacks.ChildAccountResultObserver8;
import app.login.callbacks.ChildAccountResultObserver13;

/**
 * View-model results reach this screen through LiveData observers registered with this activity as
 * lifecycle owner, so they are removed once it is destroyed.
 */
public class ChildAccountLoginActivity extends BaseActivity<MainViewModel, ActivityChildAccountLoginBinding>  {

    /**
     * Request code checked in onActivityResult; a RESULT_OK answer under it closes this screen
     * with RESULT_OK as well.
     */
    public final static int REQUEST_REGISTER = 1;

    /**
     * 手机号
     */
    public String mPhone = "";
    /**
     * 短信验证码
     */
    private String mSmsCode = "";

    private String mPhoneRegex = SystemConst.PHONE_REGEX;

    /**
     * Static so ExistPhoneCallback can read it without an instance, which also means every
     * instance of this screen shares one value and it outlives the screen. When true and the
     * captcha config is 1, both canClickLogin and the send path demand a picture code.
     */
    public static boolean mCaptchaVisible = false;

    /**
     * 图形验证码长度
     */
    int mPicLen = 4;

    /**
     * Package-private like mPicVerify and mPicLen so ExistPhoneCallback can read it; it is passed
     * with the typed code to getCaptcha and starts out null.
     */
    String mPicCode;

    /**
     * 图形验证码
     */
    String mPicVerify = "";

    /**
     * 验证码类型：81 短信验证码
     */
    int mCodeType = 81;


    public static void show(Context context){
        Intent intent = new Intent(context, ChildAccountLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityChildAccountLoginBinding getViewBinding() {
        return ActivityChildAccountLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * Private and never reassigned, so canClickLogin always applies the phone-login rules.
     */
    private boolean isPhoneLogin = true;

    /**
     * Requests a picture code of mPicLen characters, calls captcha_visible and registers
     * ChildAccountResultObserver1 on getCaptchaVisibleLiveData.
     */
    @Override
    public void initData(Bundle bundle) {
        binding.titleLogin.tvTitle.setText("子账号登录");
        binding.titleLogin.tvTitle2.setText("请使用您的子账号手机号验证码登录");
        setAgreement();
        mViewModel.getPicVerify(mPicLen);
        mViewModel.captcha_visible();
        mViewModel.getCaptchaVisibleLiveData().observe(this,new ChildAccountResultObserver1(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return under REQUEST_REGISTER is acted on; other codes and results
        // leave the screen open.
        if (requestCode == REQUEST_REGISTER) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Builds the consent line with two clickable ranges, each opening its document in
     * WebViewActivity.
     */
    public void setAgreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读并同意《用户协议》和《隐私政策》");

        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String url = "https://portal.example/seekwap/account/agreement?from=shanyan";
                WebViewActivity.skipTo(ChildAccountLoginActivity.this, url, "用户协议", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline and paints the range in the theme's main color;
                // the privacy span does the same.
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String url = "https://portal.example/seekwap/account/privacypolicy?from=shanyan";
                WebViewActivity.skipTo(ChildAccountLoginActivity.this, url, "隐私政策", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        // Offsets count characters of the appended text: the agreement title with its brackets
        // sits at indices 7 to 12 (end 13 is exclusive) and the privacy title at 14 to 19, so the
        // text and these numbers must change together.
        spannableStringBuilder.setSpan(agreementSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacySpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(spannableStringBuilder, TextView.BufferType.EDITABLE);
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 判断能否可以点击登录/注册
     *
     * @return true可以点击
     */
    public boolean canClickLogin(boolean isPhoneLogin) {
        // With isPhoneLogin false every check is skipped and true is returned. Otherwise the phone
        // must be non-empty, the picture code exactly mPicLen long when a captcha is shown under
        // config 1, and the SMS code exactly 4 long; with a phone entered and no captcha, code
        // "123" gives false and "1234" gives true.
        if (isPhoneLogin) {
            //如果是手机验证码登录

            if (TextUtils.isEmpty(mPhone)) {
                return false;
            } else {

                /*是否显示验证码*/

                if (mCaptchaVisible) {


                    // Only config 1 adds the picture-code rule; any other value falls through to
                    // the SMS-code check.
                    if (SystemConst.getConfig().getCaptcha()==1){

                        //现在的验证码为图形验证码
                        if (TextUtils.isEmpty(mPicVerify)) {
                            return false;
                        } else {
                            //图形验证码位数不对
                            if (mPicVerify.length() != mPicLen) {
                                return false;
                            }
                        }
                    }
                }

                if (TextUtils.isEmpty(mSmsCode)) {
                    return false;
                } else {
                    if(mSmsCode.length() != 4){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

        binding.titleLogin.title.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ClickUtils.viewClick(binding.tvNoSms, new ChildAccountKefuClickListener(this));

        // Hides the keyboard and requires the agreement box first. Agreeing in the dialog here
        // leaves the box unticked, so the user must tick it and tap again. The phone is then
        // checked for emptiness and format before existPhone is called.
        ClickUtils.viewClick(binding.sms.tvSend,(onClickListener) ->{


            KeyboardUtils.hideSoftInput(onClickListener);

            if (!binding.cbAgreement.isChecked()) {
                DialogUtils.showUnSelectPrivacyDialog(getContext(), new OnAgreeOrDisAgreeListener() {
                    @Override
                    public void onAgreeOrDisAgree() {
                    }
                });
            } else {


                if (TextUtils.isEmpty(mPhone)) {

                    ToastUtils.showShort("请输入手机号");
                    return ;
                } else{
                    // matches requires the whole phone string to fit mPhoneRegex, not just part of
                    // it.
                    if (!mPhone.matches(mPhoneRegex)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return ;
                    }
                }

                // The phone must be registered (ExistPhoneCallback): a 404 offers registration,
                // otherwise the captcha step or the SMS follows there.
                mViewModel.existPhone(mPhone);
            }
        });


       //智能验证码获取到验证码后调用获取短信验证码接口
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                // Sends for the current mPhone with the captcha carried by the event, plus the
                // same mPicLen and mCodeType as the no-captcha path.
                mViewModel.sendSmsCode(mPhone,smartCaptchaEvent.getCaptcha(),mPicLen,mCodeType);
            }
        });

        mViewModel.getExistPhoneLiveData().observe(this,new ChildAccountResultObserver5(this));

        mViewModel.getCaptchaLiveData().observe(this,new ChildAccountResultObserver6(this));

        mViewModel.getSmsCodeLiveData().observe(this,new ChildAccountResultObserver7(this));

        mViewModel.getCountDownLivaData().observe(this,new ChildAccountSmsCountdownObserver(this));

        mViewModel.getPicVerifyLiveData().observe(this,new ChildAccountResultObserver8(this));

        //手机号输入监听
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-reads its field and recomputes the button state, so the button
                // always reflects the latest values of all three inputs.
                mPhone = getStringByUI(binding.etPhone);


                binding.btChildAccountLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        //图形验证码监听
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



                binding.btChildAccountLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });


        //短信验证码框监听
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
                binding.btChildAccountLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        binding.btChildAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing in this dialog ticks the box, but nothing is sent until the button is
                // tapped again.
                if (!binding.cbAgreement.isChecked()) {
                    DialogUtils.showUnSelectPrivacyDialog(getContext(), new OnAgreeOrDisAgreeListener() {
                        @Override
                        public void onAgreeOrDisAgree() {
                            binding.cbAgreement.setChecked(true);
                        }
                    });
                } else {

                    String mainAccountId = binding.etMainAccountId.getText().toString();

                    // The login is blocked here when StringUtils.isEmpty reports the main account ID as failing
                    // its check.
                    if(StringUtils.isEmpty(mainAccountId)){
                        ToastUtils.showShort("请输入主账号ID");
                        return;
                    }

                    // ChildAccountLoginCallback cancels this indicator on both success and
                    // failure.
                    showLoading("登录中...");



                    // The map carries phone, smscode and captcha, and the main account ID is
                    // passed beside it; the captcha entry is sent even when no picture code was
                    // required, so it may be empty.
                    HashMap<String,Object> param = new HashMap<>();
                     //手机号
                    param.put("phone",mPhone);

                    //手机验证码
                    param.put("smscode",mSmsCode);

                    //图形验证码
                    param.put("captcha",mPicVerify);

                    mViewModel.childAccountLogin(param,mainAccountId);
                }
            }
        });

        //监听子账号登录
        mViewModel.childAccountLoginLiveData().observe(this,new ChildAccountResultObserver13(this));



        binding.tvChangeOtherAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Stores the user id, token, type, pid and bean in SystemConst, marks the privacy agreement
     * accepted, posts LoginEvent, opens MainActivity and finishes. The values are stored before
     * the post, so handlers reading SystemConst see the new user.
     */
    final void loginSuccess(UserInfoBean userInfoBean) {

        SystemConst.setLocalSubareaIds(null);

        SystemConst.setUserId(String.valueOf(userInfoBean.getId()));
        SystemConst.setToken(userInfoBean.getToken());
        SystemConst.setIsCompany(userInfoBean.getType());
        SystemConst.setPid(userInfoBean.getPid());
        SystemConst.setUserInfoBean(userInfoBean);

        //登录的时候肯定是已经同意的
        SystemConst.setAgreePrivacyAgreement(true);
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());

        UserInfoBean userInfo = SystemConst.getUserInfoBean();

        // Company accounts open the company main screen; any other account, or a missing stored
        // bean, opens the person one.
        if(userInfo!=null){
            if(userInfo.isCompanyAccount()){
                MainActivity.skipToNoNewTask(com.zendetor.job.ui.login.ChildAccountLoginActivity.this, MainActivity.CODE_COMPANY);
            }else{
                MainActivity.skipToNoNewTask(com.zendetor.job.ui.login.ChildAccountLoginActivity.this, MainActivity.CODE_PERSON);

            }
        }else{
            MainActivity.skipToNoNewTask(com.zendetor.job.ui.login.ChildAccountLoginActivity.this, MainActivity.CODE_PERSON);
        }

        // Lets a screen that started this one for a result close too, as onActivityResult here
        // does for REQUEST_REGISTER.
        setResult(RESULT_OK);
        finish();
    }
}
