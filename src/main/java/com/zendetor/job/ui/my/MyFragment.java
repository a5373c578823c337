/*
 * Drives the "my" tab for both job seekers and company accounts. initData inflates a person
 * header, a person footer and a company header, builds the list adapters and registers view-model
 * observers that each receive this fragment. loadData runs from onResume, so every return
 * re-checks login and account type, toggles the logged-out panel and asks the view model for
 * resume or company data, whose results come back through those observers. setListener wires the
 * clicks that open other screens, switch user type, refresh the resume or start the avatar upload.
 * Settings rows are dispatched by their display text, so the labels built in initView and the
 * switch cases in setListener must stay identical.
 */
package com.zendetor.job.ui.my;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.utils.StoragePermissionUtils;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeScoreItem;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.FooterPersonMyBinding;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.databinding.HeaderCompanyMyBinding;
import com.zendetor.job.databinding.HeaderPersonMyBinding;
import com.zendetor.job.design_patterns.ResumeStateStrategy;
import com.zendetor.job.design_patterns.UnCreateResumeStatus;
import com.zendetor.job.design_patterns.UnPerfectResumeStatus;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;
import com.zendetor.job.ui.my.company.vip.VipRightsActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.ui.my.vip.BuyVipActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import com.bumptech.glide.Glide;
import app.ui.my.listeners.AvatarPermissionRationale;
import app.ui.my.listeners.ClearCacheClickListener;
import app.ui.my.listeners.RealNameAuthItemClickListener;
import app.ui.my.listeners.OpenResumeClickListener;
import app.ui.my.listeners.AvatarPictureSelectedListener;
import app.ui.my.listeners.IcpRecordClickListener;
import app.ui.my.listeners.QualificationClickListener;
import app.ui.my.listeners.FindWorkTypeClickListener;
import app.ui.my.listeners.MyFragmentResourceObserver18;
import app.ui.my.listeners.CompanyReceiveResumeClickListener;
import app.ui.my.listeners.MyFragmentResourceObserver8;
import app.ui.my.listeners.MyFragmentResourceObserver12;
import app.ui.my.listeners.ReceiveInterviewClickListener;
import app.ui.my.listeners.CompanyInfoConfirmListener;
import app.ui.my.listeners.MyFragmentResourceObserver16;
import app.ui.my.listeners.MyFragmentResourceObserver3;
import app.ui.my.listeners.StoragePermissionSettingsRationale;
import app.ui.my.listeners.AccountSettingClickListener;
import app.ui.my.listeners.LoginPromptClickListener;
import app.ui.my.listeners.LoginEntryClickListener;
import app.ui.my.listeners.MyResumeClickListener;
import app.ui.my.listeners.MyResumeConfirmListener;
import app.ui.my.listeners.LoginButtonClickListener;
import app.ui.my.listeners.JobStopClickListener;
import app.ui.my.listeners.JobReleaseClickListener;
import app.ui.my.listeners.MyFragmentResourceObserver11;
import app.ui.my.listeners.MyResumeClickListener2;
import app.ui.my.listeners.MyFragmentResourceObserver7;
import app.ui.my.listeners.HomeClickListener;
import app.ui.my.listeners.MyFragmentResourceObserver4;
import app.ui.my.listeners.CompanyAuthClickListener;
import app.ui.my.listeners.ResumeDeliveryClickListener;
import app.ui.my.listeners.GuestLoginClickListener;
import app.ui.my.listeners.MyFragmentResourceObserver9;
import app.ui.my.listeners.PersonMsgClickListener;
import app.ui.my.listeners.CalveBexClickListener;
import app.ui.my.listeners.MyFragmentResourceObserver5;
import app.ui.my.listeners.MyFragmentResourceObserver10;
import app.ui.my.listeners.LoginPromptClickListener2;
import app.ui.my.listeners.CompanyResumeClickListener;
import app.ui.my.listeners.LoginRedirectClickListener;
import app.ui.my.listeners.BasicInfoConfirmListener;
import app.ui.my.listeners.ViewResumeClickListener;
import app.ui.my.listeners.JobTopClickListener;
import app.ui.my.listeners.ResumeOpenClickListener;
import app.ui.my.listeners.MyFragmentResource14Observer;
import app.ui.my.listeners.MyFragmentResource19Observer;
import app.ui.my.listeners.CompanyResumeClickListener2;
import app.ui.my.listeners.AboutUsOpenClickListener;
import app.ui.my.listeners.MyFragmentResourceObserver15;
import app.ui.my.listeners.MyFragmentResourceObserver13;
import app.ui.my.listeners.MyFragmentResourceObserver6;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The generic arguments give mViewModel the MainViewModel type and binding the FragmentMyBinding
 * type, and every view-model call and view access below relies on them.
 */
public class MyFragment extends BaseFragment<MainViewModel, FragmentMyBinding>  {

    private static final String TAG = "MyFragment";
    /**
     * 创建企业信息
     */
    public static final String TYPE_CREATE_INFO = "createInfo";
    /**
     * 登录
     */
    public static final int REQUEST_LOGIN = 1,
            /**
             * 账号设置
             */
            REQUEST_ACCOUNT_SETTING = 2,
            /**
             * 基本信息请求码
             */
            REQUEST_BASIC = 3,
            /**
             * 简历
             */
            REQUEST_RESUME = 4,
            REQUEST_DELIVERY = 5,
            REQUEST_ACCOUNT = 6,
            REQUEST_STARING = 7,
            REQUEST_CHANGE = 8,
            /**
             * 编辑公司资料
             */
            REQUEST_COMPANY_INFO = 9,
            /**
             * VIP权益
             */
            REQUEST_COMPANY_VIP = 10,
            /**
             * 实名认证
             */
            REQUEST_REAL_NAME = 11;
    /**
     * Backs binding.rl, where MySettingBinder draws each MySettingBean row. Item clicks are
     * resolved by the row's name, not by its position.
     */
    BinderAdapter mBinderAdapter ;
    /**
     * Rows for the job-seeker layout. initView clears and rebuilds this list, and it adds the
     * reward row only when the config enables it.
     */
    List<MySettingBean> mPersonSettingBeans ;
    /**
     * Guide list inside the person header. Only clicks on its tv_guide child are handled, and they
     * go to RealNameAuthItemClickListener.
     */
    BinderAdapter mGuideBinder;

    /**
     * Feeds the two-column grid of resume score items inside the collapsible completeness card.
     */
    BinderAdapter mResumeScoreAdapter;

    /**
     * Rows for the company layout. The company info row is left out when the cached user has a
     * child user id.
     */
    List<MySettingBean> mCompanySettingBeans ;

    /**
     * The three header and footer bindings are inflated once in initData, before any click or
     * observer wiring touches them.
     */
    public HeaderPersonMyBinding mHeaderPersonMyBinding ;
    FooterPersonMyBinding mFooterPersonMyBinding ;
    HeaderCompanyMyBinding mHeaderCompanyMyBinding ;

    /**
     * Read at initData, and read again lazily by both role-switch clicks if it is still null.
     */
    public UserInfoBean mUserInfoBean;
    CompanyBean mCompanyBean ;
    ResumeBean mResumeBean ;

    CompanyInfoBean mCompanyInfoBean ;

    /**
     * Site configuration read at initData. initView reads its feature switches and setFooter reads
     * its footer strings.
     */
    public ConfigBean mConfigBean;
    boolean isRealName = true;

    /**
     * Shown as the subtitle of the 看过我的 row. initView turns it into text at build time, so 0
     * becomes "0", and a later change only appears after initView rebuilds the rows.
     */
    int lookMyViewCount = 0 ;

    /**
     * Read by the VIP button click, which compares its remaining days against 7.
     */
    CompanyRightsBean companyRightsBean ;

    /**
     * Builds the adapters and header bindings, then registers the observers. resumeScoreView and
     * initView must come after the header bindings are inflated because both use them. initView
     * must also come after both row lists are created, since it calls clear on them and would
     * throw on null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mConfigBean = SystemConst.getConfig();
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(MySettingBean.class,new MySettingBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // Inflated with the fragment's inflater and no parent. Views are then reached through
        // these binding fields, not through binding.
        mHeaderPersonMyBinding = HeaderPersonMyBinding.inflate(getLayoutInflater());
        mFooterPersonMyBinding = FooterPersonMyBinding.inflate(getLayoutInflater());
        mHeaderCompanyMyBinding = HeaderCompanyMyBinding.inflate(getLayoutInflater());

        mGuideBinder = new BinderAdapter();
        mGuideBinder.addItemBinder(GuideBean.class,new MyGuideBinder());
        mHeaderPersonMyBinding.rlGuide.setLayoutManager(new LinearLayoutManager(getContext()));
        mHeaderPersonMyBinding.rlGuide.setAdapter(mGuideBinder);

        mHeaderPersonMyBinding.llRefreshResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The upload-resume entry is shown only when the config enables resume files. Otherwise it
        // stays gone, although its click listener is still attached.
        if (SystemConst.getConfig().isUser_resume_file()) {
            mHeaderPersonMyBinding.llUploadResume.setVisibility(View.VISIBLE);
        } else {
            mHeaderPersonMyBinding.llUploadResume.setVisibility(View.GONE);
        }

        mHeaderPersonMyBinding.llUploadResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadAttachmentResumeActivity.show(mContext);
            }
        });

        // Sets up the completeness grid now, before the resume score observer can deliver items to
        // mResumeScoreAdapter.
        resumeScoreView();

        mUserInfoBean = SystemConst.getUserInfoBean();

        mPersonSettingBeans = new ArrayList<>();
        mCompanySettingBeans = new ArrayList<>();
        initView();

        // Each observer is bound to this fragment as its lifecycle owner. Callbacks therefore
        // arrive only while the fragment is active and stop once it is destroyed.
        mViewModel.getRefreshResumeLiveData().observe(this, new MyFragmentResourceObserver3(this));

        mViewModel.getCheckPswShowLiveData().observe(this, new MyFragmentResourceObserver4(this));

        mViewModel.getCheckCompleteShowLiveData().observe(this, new MyFragmentResourceObserver5(this));

        mViewModel.getGuideListLiveData().observe(this, new MyFragmentResourceObserver6(this));

        mViewModel.getResumeLiveData().observe(this, new MyFragmentResourceObserver7(this));

        mViewModel.getUserInfoLiveData().observe(this, new MyFragmentResourceObserver8(this));

        mViewModel.getMyCompanyLiveData().observe(this, new MyFragmentResourceObserver9(this));

        mViewModel.getCompanyInfoLiveData().observe(this, new MyFragmentResourceObserver10(this));

        mViewModel.getCompanyRightsLiveData().observe(this, new MyFragmentResourceObserver11(this));

        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, new MyFragmentResourceObserver12(this));

        mViewModel.getBannerLiveData().observe(this, new MyFragmentResourceObserver13(this));

        mViewModel.getResumeScoreLiveData().observe(this, new MyFragmentResource14Observer(this));

        // 切换用户类型
        mViewModel.getSwitchUserTypeCheckLiveData().observe(this, new MyFragmentResourceObserver15(this));

        mViewModel.getSwitchUserTypeLiveData().observe(this, new MyFragmentResourceObserver16(this));

        // Result of the company logo upload. On success the returned URL is shown in the company
        // avatar at once. The returned id is then sent as logo_id to changeCompanyInfo, so the
        // stored company logo follows the displayed one.
        mViewModel.getUploadImageLiveData().observe(this, new Observer<Resource<UploadImageBean>>() {
            @Override
            public void onChanged(Resource<UploadImageBean> resource) {
                resource.handler(new OnCallback<UploadImageBean>() {
                    @Override
                    public void onProgress(int progress, long currentSize) {
                        super.onProgress(progress, currentSize);
                    }

                    @Override
                    public void onSuccess(UploadImageBean data) {
                        Glide.with(getContext()).load(data.getUrl()).into(mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("logo_id", data.getId());
                        mViewModel.changeCompanyInfo(params);
                    }

                    @Override
                    public void onFailure105(String msg, String data) {
                    }
                });
            }
        });
    }

    /**
     * Lays out resume score items two per row. It is called from initData after
     * mHeaderPersonMyBinding exists.
     */
    private void resumeScoreView() {
        mResumeScoreAdapter = new BinderAdapter();
        mResumeScoreAdapter.addItemBinder(ResumeScoreItem.class,new ResumeScoreBinder());
        mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRv.setLayoutManager(new GridLayoutManager(getContext(),2));
        mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRv.setAdapter(mResumeScoreAdapter);
    }

    /**
     * 从第 start 个字符起将文字标为蓝色并设置点击
     */
    private void textViewDiffColorAndClick(TextView view, int start) {
        // Returns without change for a null view, empty text, or text no longer than start.
        // Because of these checks the span always starts inside the text and covers at least one
        // character.
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(view.getText().toString())) {
            return;
        }
        if (view.getText().toString().length() <= start) {
            return;
        }
        // Example: with start 11 and the text 增值电信经营许可证: followed by a number, the nine label
        // characters, the colon and the space stay plain. Only the number gets the color_0078FF
        // span.
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_0078FF));
        // The builder starts from the plain string, so any span already on the view's text is
        // dropped and only the new one remains.
        SpannableStringBuilder builder = new SpannableStringBuilder(view.getText().toString());
        builder.setSpan(span, start, view.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
        // Every view passed here gets the same QualificationClickListener, whatever start index it
        // was given.
        view.setOnClickListener(new QualificationClickListener(this));
    }

    /**
     * Sets the fixed labels and icons on every person header, footer and company menu item, and
     * rebuilds both row lists. It can run more than once because both lists are cleared first. It
     * does not hand the lists to an adapter itself, and it ends by refreshing the footer.
     */
    public void initView() {

        mPersonSettingBeans.clear();

        mHeaderPersonMyBinding.deliver.tvName.setText("已投递");
        mHeaderPersonMyBinding.communicate.tvName.setText("沟通过");
        mHeaderPersonMyBinding.invite.tvName.setText("面试邀请");
        mHeaderPersonMyBinding.collect.tvName.setText("收藏");

        mHeaderPersonMyBinding.resumeRefresh.tvServiceTitle.setText("刷新简历");
        mHeaderPersonMyBinding.resumeRefresh.tvServiceTips.setText("提升简历活跃");
        Glide.with(this).load(R.drawable.my_resume_refresh).into(mHeaderPersonMyBinding.resumeRefresh.ivService);

        mHeaderPersonMyBinding.resumeComplete.tvServiceTitle.setText("完善简历");
        mHeaderPersonMyBinding.resumeComplete.tvServiceTips.setText("提高竞争力");
        Glide.with(this).load(R.drawable.my_resume).into(mHeaderPersonMyBinding.resumeComplete.ivService);

        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_subscrbe,"我的订阅"));
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_browse,"浏览记录"));
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_pingbi,"屏蔽企业"));
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_resume_state,"求职状态"));

        // The reward row is the only conditional row in the person list, and it is skipped when
        // mConfigBean is null.
        if (mConfigBean != null && mConfigBean.isAddon_reward_enable()) {
            mPersonSettingBeans.add(new MySettingBean(R.drawable.my_daren, "招聘达人", "分享职位领红包"));
        }

        Glide.with(this).load(R.drawable.my_setting).into(mFooterPersonMyBinding.accountSetting.ivSetting);
        mFooterPersonMyBinding.accountSetting.tvSettingName.setText("帐号设置");

        Glide.with(this).load(R.drawable.my_clear).into(mFooterPersonMyBinding.clearCache.ivSetting);
        mFooterPersonMyBinding.clearCache.tvSettingName.setText("清除缓存");

        Glide.with(this).load(R.drawable.my_resume_state).into(mFooterPersonMyBinding.aboutUs.ivSetting);
        mFooterPersonMyBinding.aboutUs.tvSettingName.setText("关于");

        mCompanySettingBeans.clear();

        // The label joins 剩余 with the name returned by SystemConst.getEbTextName().
        mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvName.setText("剩余" + SystemConst.getEbTextName());
        mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvName.setText("简历夹");
        mHeaderCompanyMyBinding.smsHeaderCompanyMy.tvName.setText("面试短信");
        mHeaderCompanyMyBinding.fireHeaderCompanyMy.tvName.setText("招聘会券");

        Glide.with(this).load(R.drawable.company_my_relese).into(mHeaderCompanyMyBinding.releseHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.releseHearderCompanyMy.tvCompanyMyMenu.setText("发布职位");

        Glide.with(this).load(R.drawable.company_my_position_hiring).into(mHeaderCompanyMyBinding.hireingHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.hireingHearderCompanyMy.tvCompanyMyMenu.setText("招聘中职位");

        Glide.with(this).load(R.drawable.company_my_position_top).into(mHeaderCompanyMyBinding.topHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.topHearderCompanyMy.tvCompanyMyMenu.setText("置顶的职位");

        Glide.with(this).load(R.drawable.company_my_position_stop).into(mHeaderCompanyMyBinding.stopHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.stopHearderCompanyMy.tvCompanyMyMenu.setText("下架的职位");

        Glide.with(this).load(R.drawable.company_my_resume).into(mHeaderCompanyMyBinding.resumeHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.resumeHearderCompanyMy.tvCompanyMyMenu.setText("简历库");

        Glide.with(this).load(R.drawable.company_my_resume_receive).into(mHeaderCompanyMyBinding.receiveHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenu.setText("收到的简历");

        Glide.with(this).load(R.drawable.company_my_resume_view).into(mHeaderCompanyMyBinding.viewHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.viewHearderCompanyMy.tvCompanyMyMenu.setText("查看的简历");

        Glide.with(this).load(R.drawable.company_my_resume_star).into(mHeaderCompanyMyBinding.starHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.starHearderCompanyMy.tvCompanyMyMenu.setText("收藏的简历");

        // The current count is fixed into the row text here and is not updated later unless
        // initView runs again.
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_follow_me,"看过我的",lookMyViewCount + ""));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_share,"分享主页","提高曝光"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_invite,"面试邀请"));
        // 公司信息 is added when there is no cached user or the user's child user id is empty. Child
        // accounts therefore get five rows instead of six, which shifts later positions but not
        // the name-based dispatch.
        if (mUserInfoBean == null || TextUtils.isEmpty(mUserInfoBean.getChildUserId())) {
            mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_company_info,"公司信息"));
        }
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_wallet,"财务管理"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_kefu2,"联系客服"));

        // One config switch controls both role-switch entries, in the person header and the
        // company header, so they are always shown or hidden together.
        if (mConfigBean.isOne_phone_number_with_diffent_role()) {
            mHeaderPersonMyBinding.cslMyZhaoren.setVisibility(View.VISIBLE);
            mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.VISIBLE);
        } else {
            mHeaderPersonMyBinding.cslMyZhaoren.setVisibility(View.GONE);
            mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.GONE);
        }

        // The footer reads only mConfigBean, so every rebuild of the rows also refreshes the
        // logged-out footer texts.
        setFooter();
    }

    /**
     * Opens the album picker. The picked image is handed to AvatarPictureSelectedListener, which
     * receives this fragment.
     */
    private void selectAlbumPicture() {
        SelectPhotoUtils.selectPicture(getContext(), new AvatarPictureSelectedListener(this));
    }

    /**
     * When logged out, only the cslUnlogin panel is shown. When logged in, the panel is hidden, rl
     * is shown and control passes to toCompanyMy or toPersonMy by account type. While the host's
     * tab icon setting is 2 and its current tab is 3, a logged-in call leaves visibility and data
     * untouched.
     */
    @Override
    public void loadData(){
        if (isLogin()) {
            // The host activity is cast to MainActivity to read its tab icon setting and current
            // tab.
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.mMainTabIconTypeSetting == 2 && mainActivity.mCurrentTab == 3) {
            } else {
                binding.fragmentsMyUnlogin.cslUnlogin.setVisibility(View.GONE);
                binding.rl.setVisibility(View.VISIBLE);
                if (isCompanyAccount()) {
                    toCompanyMy();
                } else {
                    toPersonMy();
                }
            }
        } else {
            binding.fragmentsMyUnlogin.cslUnlogin.setVisibility(View.VISIBLE);
            binding.rl.setVisibility(View.GONE);
        }
    }

    /**
     * Only forwards to the base class. None of the request codes declared above is checked here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 已有存储权限时直接选择图片，否则先申请存储权限
     * @param v
     */
    public void checkStorageAndPickPicture(View v) {
        // With storage permission already granted, the album opens at once and no banner or dialog
        // appears.
        if (StoragePermissionUtils.hasStoragePermission(getContext())) {
            // 如果本地已经授权 直接去选择图片
            selectAlbumPicture();
        } else {
            // The permission banner stays visible until the PermissionX callback, which hides it
            // whether or not permission was granted.
            binding.llRequestPermission.setVisibility(View.VISIBLE);
            PermissionBuilder request = PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // PermissionX shows the rationale before the system dialog. It uses the settings
            // rationale when a denial can only be undone from app settings.
            request.explainReasonBeforeRequest();
            request.onExplainRequestReason(AvatarPermissionRationale.INSTANCE);
            request.onForwardToSettings(StoragePermissionSettingsRationale.INSTANCE);
            request.request((allGranted, granted, denied) -> {
                binding.llRequestPermission.setVisibility(View.GONE);
                // The album opens only when both storage permissions are granted. A partial grant
                // just hides the banner.
                if (allGranted) {
                    selectAlbumPicture();
                }
            });
        }
    }


    @Override
    public void onResume() {
        // isFirst is cleared before super.onResume, so any base-class code that runs during resume
        // already sees false.
        isFirst = false;
        super.onResume();
        // Because loadData runs on every resume, a login or account change made in another screen
        // is picked up when the user comes back.
        loadData();
    }

    /**
     * 设置底部信息
     */
    public void setFooter() {
        LogUtils.v("--------------setFooter--------------");
        // Each string stays empty unless its config value is present. An empty string hides its
        // TextView below.
        String copyright = "";
        String icp = "";
        String business_license = "";
        String resource_license = "";
        String transshipment = "";
        if (!TextUtils.isEmpty(mConfigBean.getCopyright()) && !TextUtils.isEmpty(mConfigBean.getIcp())) {
            copyright = "版权所有：" + mConfigBean.getCopyright() + "   " + mConfigBean.getIcp();
        }
        String site_config_public_security_record = mConfigBean.getSite_config_public_security_record();
        if (!TextUtils.isEmpty(site_config_public_security_record)) {
           icp = "公网安备 " + site_config_public_security_record;
        }
        String telecom_business_license = mConfigBean.getTelecom_business_license();
        if (!TextUtils.isEmpty(telecom_business_license)) {
            business_license =  "增值电信经营许可证: " + telecom_business_license;
        }
        String human_resource_license = mConfigBean.getHuman_resource_license();
        if (!TextUtils.isEmpty(human_resource_license)) {
            resource_license =  "人力资源服务许可证: " + human_resource_license;
        }
        String site_name = mConfigBean.getApp_name();
        if (!TextUtils.isEmpty(site_name)) {
            transshipment =  "未经" + site_name + "同意, 不得转载本网站(" + SystemConst.getSiteUrl().replace("https://","") + ")之所有招聘信息及作品"
                    + mConfigBean.getCopyright() + "版权所有";
        }
        // The app filing code gets its own row with a click listener. Without a code, the row is
        // hidden and no listener is set.
        if (!TextUtils.isEmpty(mConfigBean.getApp_filing_code())) {
            binding.fragmentsMyUnlogin.llAppIcpNumber.setVisibility(View.VISIBLE);
            binding.fragmentsMyUnlogin.tvAppIcpNumber.setText(mConfigBean.getApp_filing_code());
            binding.fragmentsMyUnlogin.llAppIcpNumber.setOnClickListener(new IcpRecordClickListener(this));
        } else {
            binding.fragmentsMyUnlogin.llAppIcpNumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(copyright)) {
            binding.fragmentsMyUnlogin.tvCopyright.setText(copyright);
            binding.fragmentsMyUnlogin.tvCopyright.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentsMyUnlogin.tvCopyright.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(icp)) {
            binding.fragmentsMyUnlogin.tvSecurityRecord.setText(icp);
            binding.fragmentsMyUnlogin.tvSecurityRecord.setVisibility(View.VISIBLE);
            binding.fragmentsMyUnlogin.ivSecurityRecord.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentsMyUnlogin.tvSecurityRecord.setVisibility(View.GONE);
            binding.fragmentsMyUnlogin.ivSecurityRecord.setVisibility(View.GONE);
        }
        // A start of 0 colors the company license text from its first character and makes it
        // clickable, provided the layout has given it non-empty text.
        textViewDiffColorAndClick(binding.fragmentsMyUnlogin.tvCompanyLicense, 0);
        if (!TextUtils.isEmpty(business_license)) {
            binding.fragmentsMyUnlogin.tvBusinessLicense.setText(business_license);
            binding.fragmentsMyUnlogin.tvBusinessLicense.setVisibility(View.VISIBLE);
            // Offset 11 skips 增值电信经营许可证 plus the colon and space. For a 15-character text,
            // characters 11 through 14 are colored.
            textViewDiffColorAndClick(binding.fragmentsMyUnlogin.tvBusinessLicense, 11);
        } else {
            binding.fragmentsMyUnlogin.tvBusinessLicense.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(resource_license)) {
            binding.fragmentsMyUnlogin.tvResourceLicense.setText(resource_license);
            binding.fragmentsMyUnlogin.tvResourceLicense.setVisibility(View.VISIBLE);
            // 人力资源服务许可证: plus a space is also 11 characters, so the same offset colors only the
            // license number.
            textViewDiffColorAndClick(binding.fragmentsMyUnlogin.tvResourceLicense, 11);

        } else {
            binding.fragmentsMyUnlogin.tvResourceLicense.setVisibility(View.GONE);
        }
        com.blankj.utilcode.util.LogUtils.d("siteName------1272------------" + (TextUtils.isEmpty(site_name) ? site_name : transshipment));
        if (!TextUtils.isEmpty(transshipment)) {
            binding.fragmentsMyUnlogin.tvUnTransshipment.setText(transshipment);
            binding.fragmentsMyUnlogin.tvUnTransshipment.setVisibility(View.VISIBLE);

        } else {
            binding.fragmentsMyUnlogin.tvUnTransshipment.setVisibility(View.GONE);
        }

    }

    /**
     * Wires every click target in the person header, footer, company header and logged-out panel,
     * and registers two more observers. It uses the header bindings and adapters that initData
     * creates.
     */
    @Override
    public void setListener() {

        binding.unlogin.btLogin.setOnClickListener(new LoginPromptClickListener2(this));

        // Role switch: a user of type 1 asks for type 2, and any other type asks for type 1. The
        // request goes to switchUserTypeCheck, and its result reaches
        // MyFragmentResourceObserver15.
        ClickUtils.viewClick(mHeaderPersonMyBinding.cslMyZhaoren, v -> {
            // The user info is reloaded here if it was null when initData ran.
            if (mUserInfoBean == null) {
                mUserInfoBean = SystemConst.getUserInfoBean();
            }
            int type = mUserInfoBean.getType() == 1 ? 2 : 1;
            mViewModel.switchUserTypeCheck(type);
        });


        ClickUtils.viewClick(mHeaderPersonMyBinding.cslResume,new MyResumeClickListener2(this));

        ClickUtils.viewClick(mHeaderPersonMyBinding.deliver.cslMenu, new ResumeDeliveryClickListener(this));

        ClickUtils.viewClick(mHeaderPersonMyBinding.communicate.cslMenu, PersonMsgClickListener.INSTANCE);

        ClickUtils.viewClick(mHeaderPersonMyBinding.invite.cslMenu,  new ReceiveInterviewClickListener(this));

        ClickUtils.viewClick(mHeaderPersonMyBinding.collect.cslMenu,  new CalveBexClickListener(this));

        // The child view id must be registered before the item-child listener can fire for
        // tv_guide.
        mGuideBinder.addChildClickViewIds(R.id.tv_guide);

        ClickUtils.adapterItemChildClick(mGuideBinder,new RealNameAuthItemClickListener(this));

        // Nothing happens while mResumeBean is null.
        ClickUtils.viewClick(mHeaderPersonMyBinding.llRefreshResume,v->{
            // 刷新简历
            if (mResumeBean != null) {
                ResumeStateStrategy strategy = new ResumeStateStrategy();
                // Scores are compared as fractions, but the (int) cast passes 0 for any score
                // below 1. For example, 0.45 takes the second branch and hands 0 to the strategy.
                if (mResumeBean.getScore() == 0) { // 如果未创建简历
                    strategy.setResumeStatus(new UnCreateResumeStatus());
                    strategy.executeResumeStatus(this, (int) mResumeBean.getScore(),new BasicInfoConfirmListener(this));
                } else if (mResumeBean.getScore() <= 0.6) { // 简历完整度不超过60%
                    strategy.setResumeStatus(new UnPerfectResumeStatus());
                    strategy.executeResumeStatus(this, (int) mResumeBean.getScore(),new MyResumeConfirmListener(this));
                } else {
                    // 刷新简历接口
                    showLoading();
                    // The refresh result comes back through MyFragmentResourceObserver3, which is
                    // registered in initData.
                    mViewModel.refreshResume(mResumeBean.getId());
                }
            }
        });

        ClickUtils.viewClick(mHeaderPersonMyBinding.resumeComplete.cslMenu, new ResumeOpenClickListener(this));

        ClickUtils.viewClick(mHeaderPersonMyBinding.tvToCompleteResume,new MyResumeClickListener(this));

        ClickUtils.viewClick(mHeaderPersonMyBinding.llCompleteResume,new OpenResumeClickListener(this));

        ClickUtils.viewClick(mHeaderPersonMyBinding.llFindWork,new FindWorkTypeClickListener(this));

        // Rows are matched on their display name, so these cases must equal the strings added in
        // initView. A name with no matching case does nothing.
        ClickUtils.adapterItemClick(mBinderAdapter,(c)-> {
            MySettingBean mySettingBean = (MySettingBean) c.adapter.getItem(c.position);
            switch (mySettingBean.getName()) {
                case "我的订阅":
                    SubscribeActivity.skipTo(this);
                    break;
                case "浏览记录":
                    BrowsingRecordsActivity.skipTo(this);
                    break;
                case "屏蔽企业":
                    ShieldCompanyActivity.skipTo(this);
                    break;
                case "求职状态":
                    BasicPersonInfoActivity.skipTo(this, REQUEST_BASIC, 3);
                    break;
                // 企业
                case "看过我的":
                    CompanyViewResumeActivity.skipTo(this, 3);
                    break;
                case "分享主页":
                    // This branch does nothing until the company info observer has delivered
                    // data; until then "联系客服" opens the plain customer service screen.
                    if (mCompanyInfoBean == null) {
                        break;
                    }
                    CompanyDetailActivity.Companion.skipTo(getContext(),mCompanyInfoBean.getCompany_id(),true);
                    break;
                case "面试邀请":
                    CompanyReceiveInterviewActivity.skipTo(this);
                    break;
                // The company info and finance screens both use REQUEST_COMPANY_INFO. The first is
                // started from the activity and the second from this fragment.
                case "公司信息":
                    CompanyInfoActivity.skipTo(getActivity(), REQUEST_COMPANY_INFO);
                    break;
                case "财务管理":
                    CompanyMoneyManageActivity.skipTo(this, REQUEST_COMPANY_INFO);
                    break;
                case "联系客服":
                    // When an admin card is present, the advisor screen gets its avatar URL, name,
                    // phone and QR image URL, and a missing image becomes an empty string.
                    // Otherwise the generic customer service screen opens.
                    if (mCompanyInfoBean != null && mCompanyInfoBean.getAdminCard() != null) {
                        KefuActivity.skipTo(this, "专属顾问",
                                mCompanyInfoBean.getAdminCard().getHeadimg_image() == null ? "" : mCompanyInfoBean.getAdminCard().getHeadimg_image().getUrl(),
                                mCompanyInfoBean.getAdminCard().getName(),
                                mCompanyInfoBean.getAdminCard().getPhone(),
                                mCompanyInfoBean.getAdminCard().getWx_qrcode_image() == null ? "" : mCompanyInfoBean.getAdminCard().getWx_qrcode_image().getUrl(), "");
                    } else {
                        skipIntent(KefuActivity.class);
                    }
                    break;
                case "招聘达人":
                    String url = SystemConst.getSiteUrl() + "/seekwap/reward";
                    WebViewActivity.skipTo(this, url, "招聘达人", true);
                    break;
            }
        });

        ClickUtils.viewClick(mFooterPersonMyBinding.accountSetting.cslMenu, new AccountSettingClickListener(this));

        ClickUtils.viewClick(mFooterPersonMyBinding.clearCache.cslMenu, new ClearCacheClickListener(this));

        mFooterPersonMyBinding.aboutUs.cslMenu.setOnClickListener(new AboutUsOpenClickListener(this));


        // These two observers are registered here rather than in initData, so they start only
        // after setListener has run.
        mViewModel.fail105LiveData().observe(this, new MyFragmentResourceObserver18(this));

        ClickUtils.viewClick(mHeaderCompanyMyBinding.ivHearderCompanyMyHome,new HomeClickListener(this));

        // Makes the same choice between the advisor screen and the generic service screen as the
        // 联系客服 row above.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.cslHearderCompanyMyKefu, v -> {
            if (mCompanyInfoBean != null && mCompanyInfoBean.getAdminCard() != null) {
                KefuActivity.skipTo(this, "专属顾问",
                        mCompanyInfoBean.getAdminCard().getHeadimg_image() == null ? "" : mCompanyInfoBean.getAdminCard().getHeadimg_image().getUrl(),
                        mCompanyInfoBean.getAdminCard().getName(),
                        mCompanyInfoBean.getAdminCard().getPhone(),
                        mCompanyInfoBean.getAdminCard().getWx_qrcode_image() == null ? "" : mCompanyInfoBean.getAdminCard().getWx_qrcode_image().getUrl(), "");
            } else {
                skipIntent(KefuActivity.class);
            }
        });

        // Uses the same type toggle as the person header's switch entry: type 1 asks for 2, and
        // anything else asks for 1.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.cslHearderCompanyMyJob,v -> {
            if (mUserInfoBean == null) {
                mUserInfoBean = SystemConst.getUserInfoBean();
            }
            int type = mUserInfoBean.getType() == 1 ? 2 : 1;
            mViewModel.switchUserTypeCheck(type);
        });

        ClickUtils.viewClick(mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn,v -> {
            // A VIP with 7 or fewer days left goes to purchase, so 7 days opens the buy screen and
            // 8 days opens the rights screen. A non-VIP is sent to purchase only when both pay
            // switches are on; otherwise the buy-VIP prompt dialog is shown.
            if (mCompanyBean.isIs_vip()) {
                if (companyRightsBean.getRemain_days() <= 7) {
                    skipIntent(BuyVipActivity.class);
                } else {
                    VipRightsActivity.skipTo(this,REQUEST_COMPANY_VIP);
                }
            } else {
                if (!mConfigBean.isPay_switch() || !mConfigBean.isMeal_pay_status()) {
                    DialogUtils.INSTANCE.showBuyVipPromptDialog(getActivity());
                } else {
                    skipIntent(BuyVipActivity.class);
                }
            }
        });


        mViewModel.authenticationPayLiveData().observe(this, new MyFragmentResource19Observer(this));

        ClickUtils.viewClick(mHeaderCompanyMyBinding.releseHearderCompanyMy.csl,new CompanyAuthClickListener(this));

        ClickUtils.viewClick(mHeaderCompanyMyBinding.hireingHearderCompanyMy.csl,JobReleaseClickListener.INSTANCE);

        ClickUtils.viewClick(mHeaderCompanyMyBinding.topHearderCompanyMy.csl,JobTopClickListener.INSTANCE);

        ClickUtils.viewClick(mHeaderCompanyMyBinding.stopHearderCompanyMy.csl,JobStopClickListener.INSTANCE);

        ClickUtils.viewClick(mHeaderCompanyMyBinding.resumeHearderCompanyMy.csl,CompanyResumeClickListener.INSTANCE);

        ClickUtils.viewClick(mHeaderCompanyMyBinding.receiveHearderCompanyMy.csl,new CompanyReceiveResumeClickListener(this));
        ClickUtils.viewClick(mHeaderCompanyMyBinding.viewHearderCompanyMy.csl,new CompanyResumeClickListener2(this));


        ClickUtils.viewClick(mHeaderCompanyMyBinding.starHearderCompanyMy.csl,new ViewResumeClickListener(this));


        // The rejection reason dialog shows whatever text is currently set on this TextView.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption,v -> {
            DialogUtils.INSTANCE.showMessage(getContext(), "审核未通过原因",  mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption.getText().toString(), "确认",new CompanyInfoConfirmListener(this));
        });

        // Clicking the avatar goes through checkStorageAndPickPicture, which may request storage
        // permission before the album opens.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar,this::checkStorageAndPickPicture);

        //折叠完整度
        ClickUtils.viewClick(mHeaderPersonMyBinding.includeItemCompleteResume.llCollapseResumeScore, v -> {
            // Collapse and expand always set these two views to opposite visibilities, so exactly
            // one of them is shown after either click.
            mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume.setVisibility(View.VISIBLE);
            mHeaderPersonMyBinding.includeItemCompleteResume.constMainView.setVisibility(View.GONE);
        });

        //展开完整度简历
        ClickUtils.viewClick(mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume, v -> {
            mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume.setVisibility(View.GONE);
            mHeaderPersonMyBinding.includeItemCompleteResume.constMainView.setVisibility(View.VISIBLE);

        });

        // 点击登录
        ClickUtils.viewClick(binding.fragmentsMyUnlogin.llMyFragmentUnloginTop,new LoginButtonClickListener(this));
        // 点击我的简历
        ClickUtils.viewClick(binding.fragmentsMyUnlogin.tvResumeManager,new LoginPromptClickListener(this));

        ClickUtils.viewClick(binding.fragmentsMyUnlogin.tvDingyue,new LoginEntryClickListener(this));

        ClickUtils.viewClick(binding.fragmentsMyUnlogin.tvShoucang,new GuestLoginClickListener(this));

        ClickUtils.viewClick(binding.fragmentsMyUnlogin.tvFindPersonal,new LoginRedirectClickListener(this));
    }

    /**
     * Returns when the fragment has no host. If the host already shows the company layout, it
     * requests the company data and banner "26". Otherwise it restarts MainActivity on
     * /companyMine with CODE_COMPANY and loads nothing here.
     */
    public void toCompanyMy() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) {
            return;
        }
        if (mainActivity.isCompanyMainLayout()) {
            binding.rl.setVisibility(View.VISIBLE);
            mViewModel.getMyCompany();
            mViewModel.getBanner("26");
        } else {
            MainActivity.skipTo(getContext(), "/companyMine", MainActivity.CODE_COMPANY);
        }
    }

    /**
     * Mirrors toCompanyMy. A host showing the company layout is sent to /mine with CODE_PERSON.
     * Otherwise it requests the resume, banner "27,35" and the resume score, and the results
     * arrive through MyFragmentResourceObserver7, 13 and 14.
     */
    public void toPersonMy() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) {
            return;
        }

        if (mainActivity.isCompanyMainLayout()) {
            MainActivity.skipTo(getContext(), "/mine", MainActivity.CODE_PERSON);
        } else {
            binding.rl.setVisibility(View.VISIBLE);
            mViewModel.getResume();
            mViewModel.getBanner("27,35");
            mViewModel.resumeScore();
        }
    }

    /**
     * Supplies the root binding to the base fragment. It is inflated without a parent from the
     * fragment's own inflater.
     */
    @Override
    public FragmentMyBinding getViewBinding() {
        return FragmentMyBinding.inflate(getLayoutInflater());
    }
}
