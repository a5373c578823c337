/*
 * Decides where the app goes at launch. initData closes the page on rooted devices and on repeated
 * launcher starts, registers the config observer, and then either asks for privacy consent or
 * requests the config at once. When the config request ends, WelcomeConfigCallback calls initPage.
 * initPage requests the three list-page configs and starts a 2500 ms timer that opens the guide or
 * calls skipMainPage. skipMainPage starts the SDKs only after consent, routes by token, account
 * type and config flag, and then finishes this page.
 */
package com.zendetor.job.ui.welcome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.welcome.callbacks.PushInitRunnable;
import app.welcome.callbacks.WelcomeResource2Observer;
import app.welcome.callbacks.WelcomeResource4Observer;
import app.welcome.callbacks.WelcomeResource5Observer;
import app.welcome.callbacks.WelcomeResource6Observer;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.push.PushHelper;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.RootCheckUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.widget.popup.OnPrivacyPolicyListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 欢迎页
 */
public class WelcomeActivity extends BaseActivity<MainViewModel, ActivityWelcomeBinding> {

    private CompositeDisposable mCompositeDisposable;
    /**
     * WelcomeConfigCallback writes this on success; if it is null, skipMainPage falls back to the
     * person main page.
     */
    ConfigBean mConfigBean;
    public static final int REQUEST_GUIDE = 1;

    public static void skip(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @SuppressLint("ResourceType")
    @Override
    public void initData(Bundle savedInstanceState) {
        // On a rooted device the page shows a toast and closes before any observer or dialog is
        // set up.
        if (RootCheckUtils.checkRootPathSU() || RootCheckUtils.checkRootWhichSU()) {
            ToastUtils.showLong("ROOT设备无法登陆");
            finish();
            return;
        }

        // 保证app不会重新打开
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        //是否启用地图
        LogUtils.v(" BuildConfig.FLAVOR : example.jobsite.www");
        if (StringUtils.isEmpty("example.jobsite.www")) {
            SystemConst.getConfig().setMap_switch(false);
        } else {
            SystemConst.getConfig().setMap_switch(true);
        }

        // The observer is registered before the privacy dialog runs, because the dialog's confirm
        // button or its else branch sends the config request.
        initDataCallback();

        showAgreePrivacyDialog();

        mViewModel.adminKeFuTel();
        mViewModel.getAdminKeFuMobileBeanLiveData().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {

                LogUtils.v("--------------stringResource.data : "+ stringResource.data);

                // An empty answer leaves any earlier number in SystemConst unchanged.
                if (!StringUtils.isEmpty(stringResource.data)) {
                    SystemConst.mExclusiveKeFuMobile = stringResource.data;
                }
            }
        });
    }

    private void initDataCallback() {
        mViewModel.getConfigLiveData().observe(this,new WelcomeResource2Observer(this));
    }

    /**
     * This is package-visible so that WelcomeConfigCallback can call it after the config request
     * completes or fails.
     */
    final void initPage() {
        mViewModel.getJobListPageData();
        mViewModel.getResumeListPageData();
        mViewModel.getCompanyListPageData();

        mViewModel.getAppPageConfigDataLiveData().observe(this, new WelcomeResource4Observer(this));

        mViewModel.getCompanyListPageConfigDataLiveData().observe(this, new WelcomeResource5Observer(this));

        mViewModel.getResumeListPageConfigDataLiveData().observe(this, new WelcomeResource6Observer(this));

        mCompositeDisposable = new CompositeDisposable();

        // 2500ms 后跳转引导页或首页
        // Emits a single tick after 2500 ms, delivered on the main thread before it starts an
        // activity.
        Disposable dispose = Observable.timer(2500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {

                        // The guide shows only when SystemConst allows it and the config holds at
                        // least one guide image; a null or empty list goes straight to the main
                        // page.
                        if ( SystemConst.showGuide()
                                && SystemConst.getConfig().getAppGuideImage() != null
                                && SystemConst.getConfig().getAppGuideImage().size() > 0) {
                            GuideActivity.skipTo(WelcomeActivity.this, REQUEST_GUIDE);
                        } else {
                            skipMainPage();
                        }
                });

        // The disposable is kept so that onDestroy can cancel the tick; without it, the timer
        // could open a page after this one is gone.
        mCompositeDisposable.add(dispose);

        // 每日首次登录记录
        if (isLogin() && SystemConst.isFirstDaily("firstDailyLogin")) {
            SystemConst.setFirstDaily("firstDailyLogin");
            mViewModel.loginLog();
        }
    }

    /**
     * 这里对SDK只做预加载操作
     * 真正设备标示或者推送通道相关的初始化动作在隐私合规弹框同意后再执行
     */
    private void initPushSDK() {
        /**
         * 预初始化函数
         */
        PushHelper.preInit(getApplicationContext());
        //只在同意隐私合规后去做初始化化
        if (SystemConst.hasAgreePrivacyAgreement()) {
            // In the main process the full push init runs on a new thread; other processes call
            // PushHelper.init directly with an empty string.
            if (UMUtils.isMainProgress(this)) {
                new Thread(new PushInitRunnable(this)).start();
            } else {
                PushHelper.init(getApplicationContext(), "");
            }
        }
    }

    /**
     * 初始化SDK
     */
    private void initSdk() {
        //只在同意隐私合规后去做初始化化
        if (SystemConst.hasAgreePrivacyAgreement()) {
            initPushSDK();

            //关闭友盟日志
            UMConfigure.setLogEnabled(false);
            //微信sdk
            WeChatUtils.init(getApplicationContext());
        }
    }

    //隐私政策弹窗
    private void showAgreePrivacyDialog() {
        // Until consent is stored, the config request waits for the confirm button; cancel opens a
        // second dialog that can reopen this one.
        if (!SystemConst.hasAgreePrivacyAgreement()) {
            DialogUtils.INSTANCE.showPrivacyPolicyDialog(getContext(),
                    "https://id.platform.example/seekwap/account/agreement?from=shanyan",
                    "https://id.platform.example/seekwap/account/privacypolicy?from=shanyan",
                    new OnPrivacyPolicyListener() {
                        @Override
                        public void onBtnCancel() {
                            showRejectAgreePrivacyDialog();
                        }

                        @Override
                        public void onBtnConfirm() {
                            SystemConst.setAgreePrivacyAgreement(true);
                            mViewModel.getConfig();
                        }

                        @Override
                        public void onSkipPage(String url, String title) {
                            WebViewActivity.skipTo(WelcomeActivity.this, url, title, true);
                        }
                    }
            );
        } else {
            mViewModel.getConfig();
        }
    }

    private void showRejectAgreePrivacyDialog() {
        // The first action reopens the privacy dialog, so the user can go back and forth until
        // they agree; WelcomeRejectCallback handles the second action.
        DialogUtils.INSTANCE.showMessage(getContext(), "温馨提示",
                "我们非常重视对您个人信息的保护，值得您信赖。如果不同意该政策，部分功能将无法使用。",
                "我再看看", "确认",
                () -> {
                    showAgreePrivacyDialog();
                }, new WelcomeRejectCallback(this));
    }

    /**
     * 跳转到首页
     */
    private void skipMainPage() {
        // SDK setup happens here, after the splash wait, and it only acts once consent is stored.
        initSdk();

        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();

        // A saved user with a token and a company account goes to the company main page. With no
        // user or no token, the user goes to login when the config's unlogin_no_auth_entry_app
        // flag is on, and otherwise to the person main page.
        if (userInfoBean != null) {
            if (!StringUtils.isEmpty(userInfoBean.getToken())) {
                if (userInfoBean.isCompanyAccount()) {
                    MainActivity.skipToNoNewTask(WelcomeActivity.this, MainActivity.CODE_COMPANY);
                } else {
                    MainActivity.skipToNoNewTask(WelcomeActivity.this, MainActivity.CODE_PERSON);
                }
            } else {
                if (mConfigBean != null && mConfigBean.isUnlogin_no_auth_entry_app()) {
                    LoginActivity.skipTo(WelcomeActivity.this, "", -1);
                } else {
                    MainActivity.skipToNoNewTask(WelcomeActivity.this, MainActivity.CODE_PERSON);
                }
            }
        } else {
            if (mConfigBean != null && mConfigBean.isUnlogin_no_auth_entry_app()) {
                LoginActivity.skipTo(WelcomeActivity.this, "", -1);
            } else {
                MainActivity.skipToNoNewTask(WelcomeActivity.this, MainActivity.CODE_PERSON);
            }
        }
        // Finishing removes this page, so going back from the next page does not return to the
        // splash.
        finish();
    }

    /**
     * These keep their defaults until the list-page callbacks overwrite them; as statics they are
     * shared by every instance and outlive this activity.
     */
    public static String jobListViewType = "1";
    public static String resumeListViewType = "1";
    public static String companyListViewType = "1";
    public static boolean isShowTopJob = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a guide that returns RESULT_OK leads on; any other result leaves this page open.
        if (requestCode == REQUEST_GUIDE && resultCode == RESULT_OK) {
            skipMainPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This is null if initPage never ran; disposing cancels a pending timer so it cannot open
        // a page after destroy.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
    }

    @Override
    public ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }
}
