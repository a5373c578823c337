/*
 * Builds the account settings list as two parallel lists: mRows holds the row data and mRowClicks
 * holds the action for the row at the same index. showRows rebuilds both whenever anything they
 * show changes, such as the user info, the password flag or the push setting. loadData sends four
 * requests whose answers are handled by the registered observers. The logout button, the row taps
 * and the results of child screens lead to reloads or to RESULT_OK for the caller.
 */
package com.zendetor.job.ui.my.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.MySettingBinder;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

import java.util.ArrayList;
import java.util.List;

import app.settings.listener.AccountSettingChangeInfoClick;
import app.settings.listener.AccountSettingCloseClick;
import app.settings.listener.AccountSettingGreetClick;
import app.settings.listener.AccountSettingLogoutClickListener;
import app.settings.listener.AccountSettingObserver1;
import app.settings.listener.AccountSettingObserver3;
import app.settings.listener.AccountSettingObserver4;
import app.settings.listener.AccountSettingObserver5;
import app.settings.listener.AccountSettingResultObserver;
import app.settings.listener.AutoReplyClickListener;
import app.settings.listener.LogOffClickListener;
import app.settings.listener.PlatformVerificationClickListener;
import app.settings.listener.PushCloseConfirmListener;
import app.settings.listener.RealNameAuthConfirmListener;
import app.settings.listener.VelvaNorSettingClick;

/**
 * 帐号设置: one row per setting (account and phone, real-name check, greeting and auto-reply
 * phrases, platform verification, theme, push, log off) and the logout button (the server is told,
 * then the user info is cleared). The user info is reloaded on return from a screen that changes it.
 */
public class AccountSettingActivity extends BaseActivity<MainViewModel, ActivityChatPhraseBinding> {

    /**
     * Request codes for child screens. Only REQUEST_CHANGE_INFO and REQUEST_REAL_NAME are acted on
     * in onActivityResult.
     */
    public static final int REQUEST_CHANGE_INFO = 1, REQUEST_REAL_NAME = 3, REQUEST_LOG_OFF = 4;

    /**
     * Rows must stay in step with mRowClicks: a tap at position n runs mRowClicks.get(n).
     */
    BinderAdapter mBinderAdapter;
    final List<MySettingBean> mRows = new ArrayList<>();
    final List<View.OnClickListener> mRowClicks = new ArrayList<>();
    /** Set by the password check: the account has no login password yet. */
    boolean mPasswordUnset;
    /**
     * Starts empty, so the 联系客服 row shows no value until the field is set and showRows runs again.
     */
    String mKefuPhone = "";

    public static void skipTo(BaseFragment<?, ?> fragment, int requestCode) {
        fragment.skipIntentForResult(AccountSettingActivity.class, requestCode);
    }

    @Override
    public ActivityChatPhraseBinding getViewBinding() {
        return ActivityChatPhraseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleChatPhrase.tvTitle.setText("帐号设置");
        binding.btChatPhrase.setText("退出登录");
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(MySettingBean.class, new MySettingBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        mViewModel.getUserInfoLiveData().observe(this, new AccountSettingObserver1(this));
        mViewModel.getCheckPswShowLiveData().observe(this, new AccountSettingResultObserver(this));
        mViewModel.getConfigLiveData().observe(this, new AccountSettingObserver3(this));
        mViewModel.getAdminKeFuMobileBeanLiveData().observe(this, new AccountSettingObserver4(this));
        mViewModel.getLogoutLiveData().observe(this, new AccountSettingObserver5(this));
        // Draws the rows at once from the cached user info, before the fresh data from loadData
        // arrives.
        showRows(SystemConst.getUserInfoBean());
        loadData();
    }

    @Override
    public void loadData() {
        // Four independent requests with no required order; each answer goes to its own observer.
        mViewModel.getUserInfo();
        mViewModel.checkPswShow();
        mViewModel.getConfig();
        mViewModel.adminKeFuTel();
    }

    @Override
    public void setListener() {
        binding.titleChatPhrase.ivLeft.setOnClickListener(new AccountSettingCloseClick(this));
        binding.btChatPhrase.setOnClickListener(new AccountSettingLogoutClickListener(this));
        // Row positions change with the conditional rows, so the tap is looked up by index in the
        // parallel list instead of by fixed position.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> mRowClicks.get(position).onClick(view));
    }

    /** Builds the rows for this account; the phone row shows the masked phone. */
    public void showRows(UserInfoBean user) {
        // Both lists are cleared together so their indexes stay paired.
        mRows.clear();
        mRowClicks.clear();
        // A null user or empty phone shows 未绑定; otherwise the phone is passed through hidePhone
        // before display.
        String phone = user == null || TextUtils.isEmpty(user.getPhone()) ? "未绑定" : PhoneFormatCheckUtils.hidePhone(user.getPhone());
        addRow("账号与手机号", phone, new AccountSettingChangeInfoClick(this));
        // The password row appears only after the password check has set mPasswordUnset. For
        // example, with it set, the rows begin 账号与手机号, 设置登录密码, and every later row moves down one
        // place.
        if (mPasswordUnset) {
            addRow("设置登录密码", "未设置", v -> ChangeAccountInfoActivity.skipTo(this, ChangeAccountInfoActivity.TYPE_SET_PASSWORD, REQUEST_CHANGE_INFO));
        }
        // The real-name row depends on the config flag at the moment showRows runs.
        if (SystemConst.getConfig().getReal_name_auth()) {
            addRow("实名认证", "", v -> DialogUtils.showMessage(getContext(), "实名认证",
                    "实名认证需验证您的姓名、身份证号和手机号", new RealNameAuthConfirmListener(this)));
        }
        addRow("微信号", user == null || user.getWechat_num() == null ? "" : user.getWechat_num(),
                v -> BindWechatNumActivity.show(getContext()));
        addRow("打招呼语", "", new AccountSettingGreetClick(this));
        addRow("自动回复语", "", new AutoReplyClickListener(this));
        // Platform verification is offered only to company accounts.
        if (isCompanyAccount()) {
            addRow("平台核验", "", new PlatformVerificationClickListener(this));
        }
        addRow("主题设置", "", new VelvaNorSettingClick(this));
        // The value reflects the push setting at build time, which is why switchPush rebuilds the
        // rows after every change.
        addRow("消息推送", SystemConst.getPushOpen() ? "已开启" : "已关闭", v -> switchPush());
        addRow("联系客服", mKefuPhone, v -> skipIntent(KefuActivity.class));
        addRow("意见反馈", "", v -> skipIntent(com.zendetor.job.ui.my.FeedBackActivity.class));
        addRow("注销账号", "", new LogOffClickListener(this));
        // Copied into a fresh list, so the adapter does not hold mRows itself.
        mBinderAdapter.setList(new ArrayList<Object>(mRows));
    }

    /**
     * Every row gets the same icon; the click goes into mRowClicks at the same index as the row.
     */
    private void addRow(String name, String value, View.OnClickListener click) {
        mRows.add(new MySettingBean(R.drawable.my_setting, name, value));
        mRowClicks.add(click);
    }

    /** Turning push off asks first; turning it on does not. */
    private void switchPush() {
        // Turning push off asks for confirmation before PushCloseConfirmListener runs. Turning it
        // on only sets the flag. Both paths rebuild the rows so the value text updates.
        if (SystemConst.getPushOpen()) {
            DialogUtils.showMessage(getContext(), "提示", "关闭后将不再收到消息推送，确定关闭吗？", () -> {
                PushCloseConfirmListener.INSTANCE.onConfirm();
                showRows(SystemConst.getUserInfoBean());
            });
        } else {
            SystemConst.setPushOpen(true);
            showRows(SystemConst.getUserInfoBean());
        }
    }

    /** Back from a screen that may have changed the account (e.g. the WeChat number): reload it. */
    @Override
    protected void onRestart() {
        // Only the user info is refetched here. The password check, config and service phone wait
        // for loadData.
        super.onRestart();
        mViewModel.getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success from the account-info or real-name screen, RESULT_OK is passed on to this
        // screen's caller and all four requests are repeated.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CHANGE_INFO || requestCode == REQUEST_REAL_NAME)) {
            setResult(Activity.RESULT_OK);
            loadData();
        }
    }
}
