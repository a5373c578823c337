/*
 * Collects a phone, an SMS code and, for password types, a new password, and sends them to
 * MainViewModel; replies return through the LiveData observers registered in initData.
 * requestSmsCode picks how the code is requested: the picture captcha (getPicVerify, getCaptcha,
 * then sendSmsCode), the slider screen whose event leads to sendSmsCode, or no captcha, decided by
 * the config and the server's captcha answer. mPhone, mPicCode and mCaptchaVisible are shared with
 * the reply callbacks, which update them as answers arrive. For the account type, whether the
 * phone field is enabled decides between verifying the current phone and changing to a new one.
 */
package com.zendetor.job.ui.my.settings;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.StoragePermissionUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import java.io.File;

import app.settings.listener.ChangeAccountInfoCloseClick;
import app.settings.listener.ChangeAccountInfoObserver1;
import app.settings.listener.ChangeAccountInfoObserver10;
import app.settings.listener.ChangeAccountInfoObserver11;
import app.settings.listener.ChangeAccountInfoObserver12;
import app.settings.listener.ChangeAccountInfoObserver13;
import app.settings.listener.ChangeAccountInfoObserver14;
import app.settings.listener.ChangeAccountInfoObserver15;
import app.settings.listener.ChangeAccountInfoObserver16;
import app.settings.listener.ChangeAccountInfoObserver17;
import app.settings.listener.ChangeAccountInfoObserver2;
import app.settings.listener.ChangeAccountInfoObserver3;
import app.settings.listener.ChangeAccountInfoObserver4;
import app.settings.listener.ChangeAccountInfoObserver5;
import app.settings.listener.ChangeAccountInfoObserver6;
import app.settings.listener.ChangeAccountInfoObserver7;
import app.settings.listener.ChangeAccountInfoObserver8;
import app.settings.listener.ChangeAccountInfoObserver9;
import app.settings.listener.ChangeAccountInfoPicClick;
import app.settings.listener.CountDownObserver;
import app.settings.listener.KefuClickListener;
import app.ui.my.listeners.AvatarPermissionRationale;
import app.ui.my.listeners.StoragePermissionSettingsRationale;

/**
 * Changes the account's phone (types 2, 4 and 7; 7 starts from the resume's phone) or sets
 * (type 5) / recovers (type 6, logged out) the login password. Each is confirmed by an SMS code,
 * after the picture or slider captcha the site's config asks for. The account type (4) also
 * changes the avatar (a job seeker's resume photo, a company's logo) and the user name, and an
 * account that has a phone first verifies it (phone field locked) before the new one is entered.
 */
public class ChangeAccountInfoActivity extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding> {

    /**
     * Screen modes passed in the extras; a missing type falls back to TYPE_BIND_PHONE in initData.
     */
    public static final int TYPE_BIND_PHONE = 2, TYPE_ACCOUNT = 4, TYPE_SET_PASSWORD = 5,
            TYPE_FIND_PASSWORD = 6, TYPE_RESUME_PHONE = 7;
    /**
     * Bundle keys shared by the skipTo methods and initData.
     */
    private static final String KEY_TYPE = "type", KEY_PHONE = "phone";

    /**
     * Picture code length: the picture is requested with it, typed input must match it exactly,
     * and it goes with the SMS request.
     */
    final int mPicLen = 4;
    /**
     * Sent unchanged with every SMS code request from this screen.
     */
    final int mCodeType = 81;
    /**
     * One of the TYPE_ constants, read once in initData.
     */
    int mType;
    /** The phone the SMS code goes to (and, for a phone change, the new phone). */
    public String mPhone;
    /**
     * mPicCode is the key from the latest picture reply and mPicVerify the text typed for it; both
     * go to getCaptcha.
     */
    String mPicCode, mPicVerify;
    /**
     * Starts true, so until the server's answer arrives the config alone decides whether a captcha
     * is asked for.
     */
    boolean mCaptchaVisible = true;

    public static void skipTo(BaseActivity<?, ?> activity, int type, int requestCode) {
        skipTo(activity, "", type, requestCode);
    }

    /**
     * The fragment variant puts no phone, so initData falls back to an empty phone.
     */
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

    /**
     * The two password types share the password field and the changePassword path in submit.
     */
    public boolean isPasswordType() {
        return mType == TYPE_SET_PASSWORD || mType == TYPE_FIND_PASSWORD;
    }

    @Override
    public ActivityChangeAccountInfoBinding getViewBinding() {
        return ActivityChangeAccountInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Started without extras, the screen runs as TYPE_BIND_PHONE with an empty phone.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mType = extras.getInt(KEY_TYPE, TYPE_BIND_PHONE);
        mPhone = extras.getString(KEY_PHONE, "");
        if (isPasswordType()) {
            binding.title.tvTitle.setText(mType == TYPE_SET_PASSWORD ? "设置登录密码" : "找回密码");
            binding.tvTips.setText("验证手机号后设置新的登录密码");
        } else {
            // The title depends on whether the cached user already has a phone; no cached user
            // counts as no phone.
            binding.title.tvTitle.setText(TextUtils.isEmpty(SystemConst.getUserInfoBean() == null ? null
                    : SystemConst.getUserInfoBean().getPhone()) ? "绑定手机号" : "修改手机号");
            binding.tvTips.setText("修改后请使用新手机号登录");
            binding.etPassword.setVisibility(View.GONE);
        }
        // Runs after the branch above and overwrites its title and tips; the password field stays
        // hidden because the account type is not a password type.
        if (mType == TYPE_ACCOUNT) {
            UserInfoBean user = SystemConst.getUserInfoBean();
            binding.title.tvTitle.setText("账号信息");
            binding.tvTips.setText("更换手机号需先验证当前手机号");
            binding.llAccount.setVisibility(View.VISIBLE);
            binding.etUsername.setText(user == null ? "" : user.getUsername());
        }
        binding.etPhone.setText(mPhone);
        // Set from the config alone at start; ChangeAccountCaptchaVisibleCallback may hide the row
        // once the server answers.
        binding.etPic.csl.setVisibility(SystemConst.getConfig().getCaptcha() == 1 ? View.VISIBLE : View.GONE);

        // Registered before loadData so the replies to its requests are received; with this
        // activity as owner, updates stop when it is destroyed.
        mViewModel.getUserInfoLiveData().observe(this, new ChangeAccountInfoObserver1(this));
        mViewModel.getCaptchaVisibleLiveData().observe(this, new ChangeAccountInfoObserver2(this));
        mViewModel.getPicVerifyLiveData().observe(this, new ChangeAccountInfoObserver3(this));
        mViewModel.getCaptchaLiveData().observe(this, new ChangeAccountInfoObserver4(this));
        mViewModel.getSmsCodeLiveData().observe(this, new ChangeAccountInfoObserver5(this));
        mViewModel.getCountDownLivaData().observe(this, new CountDownObserver(this));
        mViewModel.getChangePasswordLiveData().observe(this, new ChangeAccountInfoObserver6(this));
        mViewModel.getResumeLiveData().observe(this, new ChangeAccountInfoObserver7(this));
        mViewModel.getMyCompanyLiveData().observe(this, new ChangeAccountInfoObserver8(this));
        mViewModel.getUploadImageLiveData().observe(this, new ChangeAccountInfoObserver9(this));
        mViewModel.getChangeResumeLiveData().observe(this, new ChangeAccountInfoObserver10(this));
        mViewModel.getChangeCompanyInfoLiveData().observe(this, new ChangeAccountInfoObserver11(this));
        mViewModel.getChangeUsernameLiveData().observe(this, new ChangeAccountInfoObserver12(this));
        mViewModel.getCheckOldPhoneLiveData().observe(this, new ChangeAccountInfoObserver13(this));
        mViewModel.getCheckNewPhoneLiveData().observe(this, new ChangeAccountInfoObserver14(this));
        mViewModel.getAdminKeFuMobileBeanLiveData().observe(this, new ChangeAccountInfoObserver15(this));
        mViewModel.getChangePhoneLiveData().observe(this, new ChangeAccountInfoObserver16(this));
        mViewModel.getUpdateResumePhoneLiveData().observe(this, new ChangeAccountInfoObserver17(this));
        // In slider mode the captcha screen posts its result here; it goes with the SMS request.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this,
                event -> mViewModel.sendSmsCode(mPhone, event.getCaptcha(), mPicLen, mCodeType));
        loadData();
    }

    @Override
    public void loadData() {
        // Setting a password, or verifying the account's phone, is for the logged-in account: its
        // phone receives the code.
        if ((mType == TYPE_SET_PASSWORD || mType == TYPE_ACCOUNT) && isLogin()) {
            // When logged out, as when recovering a password, no user info is fetched and the
            // phone typed in the field is used.
            mViewModel.getUserInfo();
        }
        if (mType == TYPE_ACCOUNT) {
            // The avatar comes from the company logo or from the resume photo, depending on the
            // account kind.
            if (isCompanyAccount()) {
                mViewModel.getMyCompany();
            } else {
                mViewModel.getResume();
            }
            mViewModel.adminKeFuTel();
        }
        // Asked on every load; the answer sets mCaptchaVisible.
        mViewModel.captcha_visible();
        getPic();
    }

    /** Asks for a new picture captcha (shown by the picture handler). */
    public void getPic() {
        // Only picture mode (1) has a picture; in any other mode nothing is requested.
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
        binding.ivAvatar.setOnClickListener(this::pickAvatar);
        binding.btUsername.setOnClickListener(v -> saveUsername());
    }

    /** Account type, step one of a phone change: the code goes to the current (locked) phone. */
    public boolean isVerifyingOldPhone() {
        // ChangeAccountCheckOldPhoneCallback enables the field, which turns this false for the
        // rest of the flow.
        return mType == TYPE_ACCOUNT && !binding.etPhone.isEnabled();
    }

    /** Picks one album picture and uploads it. */
    private void selectAvatar() {
        SelectPhotoUtils.selectPicture(this, list -> {
            // A cancelled or empty pick uploads nothing; when several pictures come back, only the
            // first is used.
            if (list.size() > 0) {
                mViewModel.uploadImage(false, new File(((MediaBean) list.get(0)).getAvailablePath()));
            }
        });
    }

    /** The avatar is picked from the album, after asking for the storage permission if needed. */
    public void pickAvatar(View v) {
        if (StoragePermissionUtils.hasStoragePermission(getContext())) {
            selectAvatar();
        } else {
            PermissionBuilder request = PermissionX.init(this).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The rationale dialog comes before the system prompt, and a permanently denied
            // request is sent to the settings page rationale instead.
            request.explainReasonBeforeRequest();
            request.onExplainRequestReason(AvatarPermissionRationale.INSTANCE);
            request.onForwardToSettings(StoragePermissionSettingsRationale.INSTANCE);
            request.request((allGranted, granted, denied) -> {
                // If any permission is denied, the album does not open and nothing is shown here.
                if (allGranted) {
                    selectAvatar();
                }
            });
        }
    }

    private void saveUsername() {
        String username = getStringByUI(binding.etUsername);
        // An empty name is stopped before any request and before the loading indicator.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort("请输入用户名");
            return;
        }
        mViewModel.changeUsername(username);
        showLoading();
    }

    private boolean readPhone() {
        // mPhone is overwritten even when the text is invalid; callers stop when this returns
        // false.
        mPhone = getStringByUI(binding.etPhone);
        // String.matches needs the whole text to fit SystemConst.PHONE_REGEX, not just a part of
        // it.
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
        // A new phone for the account is checked first; the check's handler asks for the code.
        if (mType == TYPE_ACCOUNT && binding.etPhone.isEnabled()) {
            mViewModel.checkNewPhone(mPhone);
        } else {
            requestSmsCode();
        }
    }

    /** Asks for the SMS code to mPhone, through the captcha the config asks for. */
    public void requestSmsCode() {
        // In picture mode the typed code must be exactly mPicLen long, e.g. "ab3" has 3 characters
        // and gets a toast with no request; getCaptcha then exchanges it, and
        // ChangeAccountCaptchaCallback sends the SMS request.
        if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
            mPicVerify = getStringByUI(binding.etPic.etVerify);
            if (mPicVerify.length() != mPicLen) {
                ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                return;
            }
            mViewModel.getCaptcha(mPicVerify, mPicCode);
        } else if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 2) {
            // Slider mode opens the slider screen; its SmartCaptchaEvent brings the captcha to the
            // listener set in initData.
            SmartCaptchaActivity.show(getContext());
        } else {
            // With no captcha needed, the SMS request goes out with an empty captcha.
            mViewModel.sendSmsCode(mPhone, "", mPicLen, mCodeType);
        }
    }

    private void submit() {
        if (!readPhone()) {
            return;
        }
        // Checks run in order: phone, SMS code, then password; the first failure stops with its
        // toast.
        String smsCode = getStringByUI(binding.etSms.etCode);
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }
        if (isPasswordType()) {
            String password = getStringByUI(binding.etPassword);
            // Length 6 to 20 inclusive: "12345" (5 characters) is refused, while a 20-character
            // password passes.
            if (password.length() < 6 || password.length() > 20) {
                ToastUtils.showShort("请设置6-20位登录密码");
                return;
            }
            mViewModel.changePassword(mPhone, smsCode, password);
        } else if (isVerifyingOldPhone()) {
            // Verifying the current phone only checks the code; its callback then switches the
            // screen to the new phone.
            mViewModel.checkOldPhone(mPhone, smsCode);
        } else {
            // Every other type changes the account phone to mPhone; ChangeAccountPhoneCallback
            // then copies it into the cached user.
            mViewModel.changePhone(mPhone, smsCode);
        }
        // Loading shows only after a request went out; every validation failure returned earlier
        // without it.
        showLoading();
    }
}
