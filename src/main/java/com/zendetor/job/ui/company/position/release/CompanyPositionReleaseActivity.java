/*
 * Hosts the company form for publishing a new job or editing an existing one, and sends the
 * collected fields to the view model. initData builds the option lists and views, requests the
 * subsite list and reads the intent extras; only when extras exist does it register the observers
 * in initCallback and call loadData. loadData fetches the company, the company callback then
 * requests the job detail for an edit or a copy, and the detail callback fills the form. Pickers,
 * child activities matched by the REQUEST_ codes, popups and an event-bus event write choices into
 * fields. The confirm button validates them, builds a parameter map and calls releaseJob or
 * editReleasePosition, whose results are handled by the numbered callback classes.
 */
package com.zendetor.job.ui.company.position.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyAuthenticationCenterBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.databinding.ItemBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.company.select.CompanyWelfareActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.RegionListUtil;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.AddressPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressLoader;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.TextAddressParser;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnAddressPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;
import com.zendetor.job.widget.popup.BottomChooseReleasePopup;
import com.zendetor.job.widget.popup.ITopPriceSettingPopupCallback;

import com.blankj.utilcode.util.RegexUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.position.release.listener.PositionLabelProvider;

/**
 * 企业发布或编辑职位信息
 */
public class CompanyPositionReleaseActivity extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>
        implements OnAddressPickedListener {
    /**
     * Request codes for child screens; onActivityResult matches each one together with RESULT_OK
     * to decide which fields the returned Intent fills.
     */
    public static final int REQUEST_POSITION = 2;
    public static final int REQUEST_SALARY = 3;
    public static final int REQUEST_DESC = 4;
    public static final int REQUEST_AREA = 5;
    public static final int REQUEST_TRADE = 6;
    public static final int REQUEST_WELFARE = 11;
    public static final int REQUEST_ADDRESS_MAP = 15;
    /**
     * Extras key for a job to copy; it is written by the skipTo overload that takes
     * JobReleaseBean.Items and read in initData.
     */
    private static final String JOB_RELEASE_BEAN_ITEMS = "JobReleaseBeanItems";
    /**
     * Extras key for the republish flag; when it is true, submit adds publish_again_update to the
     * parameters.
     */
    private static final String NORMAL_COMPANY_REPUBLISH = "normal_company_republish";
    private static final String TAG = "CompanyPositionRelease";
    /**
     * Type passed to companyAuthenticationCenter by CompanyPositionReleaseActivity$1 after a
     * release when top jobs have a price.
     */
    public static final String TYPE_AUTHENTICATION_TOP_JOB = "topInfoInAll";
    /**
     * The bottom popup opened by the people, education and experience rows; the event-bus observer
     * dismisses it when an event asks for that.
     */
    private BasePopupView mPopupView;
    /**
     * The name comes from the name field; a non-empty prefix is sent as "prefix:name", and a
     * loaded title is split back on the colon.
     */
    String mName, mPreTitle;
    /**
     * Choices for the recruiting-company picker: the configured titles for a VIP company of one
     * vip_type, otherwise a single entry holding the company's own title.
     */
    List<String> mPreTitles;
    /**
     * Codes and labels for education and work experience, set from the job detail or from the
     * bottom popup event; both codes must be non-empty to submit, and mEduCode is parsed as an
     * int.
     */
    String mEduCode, mEduValue, mWorkExpCode, mWorkExpValue;
    /**
     * Work-type options taken from SystemConst with the first entry removed; index 0 of this
     * trimmed list is treated as full time in showWorkTypeOptions.
     */
    List<CodeValueBean> mWorkTypeBeans;
    List<CodeValueBean> mFreshGraduateBeans;
    /**
     * Contact-visibility options, rebuilt from configuration by initPrivacyBeans after the company
     * loads.
     */
    private List<CodeValueBean> mPrivacyBeans;
    ReleasePositionDetailBean mReleasePositionDetailBean;
    /**
     * Empty or null means a new job is being published; a non-empty id means that job is edited
     * and submit calls editReleasePosition.
     */
    String mId;
    private boolean normalCompanyRePublish = false;
    /**
     * Parent and child category ids and names; submit needs both ids non-empty, and they are sent
     * as subarea_id and category_id.
     */
    String mPositionLeftId = "";
    String mPositionRightId = "";
    String mPositionLeftName = "";
    String mPositionRightName = "";
    /**
     * mType is the part-time settlement type (for example "day" or "week") and is empty for full
     * time, and mWorkTypeCode starts null until the detail or the picker sets it.
     */
    String mWorkTypeCode, mType = "";
    /**
     * Salary bounds as strings; mFreshGraduateCode starts at "0" and mPrivacyCode at "1" so that
     * both checks at submit pass without a choice.
     */
    String mLow, mHigh, mPositionDesc, mWelfareIds, mFreshGraduateCode = "0", mPrivacyCode = "1";
    /**
     * Part-time salary unit: 1, 2 or 3 select a suffix in getSalaryUnit, and 0 means none, in
     * which case no salary_unit is sent.
     */
    int mUnit;
    /**
     * Id of the address picked on the map; 0 means none, and submit then sends an empty string for
     * address_id.
     */
    int mAddressId;
    /**
     * Number of people to hire, sent as peoples and shown in the people row.
     */
    int mPeoples, mRegionSiteId;
    /**
     * mRegionId is sent as region; an empty value fails the work-area check, and "0" is replaced
     * from regionInfo at submit.
     */
    String mRegionId, mTradeId, mTradeName;
    String mAddressName;
    boolean mFace, mPartTime;
    List<CodeValueBean> mWelfares;
    /**
     * Map coordinates copied from the job detail.
     */
    double mLat, mLng;
    /**
     * Subsite id as a string; it is compared with SITE_GLOBAL when loading and with the area
     * picker's result to decide whether the trade area must be cleared.
     */
    String mSiteId;
    /**
     * Index into the Common.AUTO_REFRESH_TIME arrays, used only to preselect the refresh picker.
     */
    private int mRefreshCronIndex = 5;
    /**
     * mRefreshCron is the refresh period in hours, where 0 turns refreshing off and forces
     * mIsRefreshCron to 0; mIsRefreshCron is 1 for yes and 0 for no.
     */
    private int mRefreshCron = 5, mIsRefreshCron;
    /**
     * A job to copy; when it is set, its detail fills the form but mId stays empty, so submit
     * publishes a new job.
     */
    JobReleaseBean.Items mItems;
    /**
     * Id of the job just released, stored by CompanyPositionReleaseActivity$1 and used by the
     * top-job popup.
     */
    int mAuthenticationJobId = 0;
    String mAuthenticationJobType = "";
    /**
     * Set by the company callback; CompanyPositionReleaseActivity$1 reads its VIP flag to look up
     * the top-job price.
     */
    CompanyBean mCompanyBean;
    /**
     * True when the released job was not validated; the top-job popup then calls preTopJob instead
     * of topJob.
     */
    boolean mPreTop;

    /**
     * Subsites appended by CompanyPositionReleaseActivity$4; the address picker loads them as its
     * first level when the app runs with sites.
     */
    public List<FirstAreaBean> firstAreaBeanList = new ArrayList<>();
    /**
     * Region details sent as regionInfo; they are filled by onAddressPicked or the detail callback
     * and replaced with an empty map when a loaded region does not belong to the job's site.
     */
    public HashMap<String, Object> regionInfo = new HashMap<>();

    /**
     * Registers the view-model observers; initData calls it before loadData, so the company
     * observer exists when that request starts the detail chain.
     */
    private void initCallback() {
        // 商圈
        mViewModel.getTradeAreaLiveData().observe(this, new OnCallback<TradeAreaBean>() {
            @Override
            public void onSuccess(TradeAreaBean data) {
                // A non-empty list leaves the current trade area as it is; only an empty or
                // missing list clears it, for example after switching to a site that has no trade
                // areas.
                if (data.getBUSINESS_LIST() == null || data.getBUSINESS_LIST().isEmpty()) {
                    mTradeName = "";
                    mTradeId = "";
                }
            }
        });

        // 获取子站列表
        mViewModel.getCompanySubsiteLiveData().observe(this, new CompanyPositionReleaseActivity$4(this));

        // 获取我的公司
        mViewModel.getMyCompanyLiveData().observe(this, new OnCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean companyBean) {
                mCompanyBean = companyBean;
                setCopyJobInfo(mItems);
                if (mItems == null && !TextUtils.isEmpty(mId)) mViewModel.getReleasePositionDetail(mId);

                // 设置标题
                if (companyBean.isIs_vip() && companyBean.getVip_type() == 0xA1) {
                    mPreTitles = SystemConst.getConfig().getTitles();
                } else {
                    String title = companyBean.getTitle();
                    mPreTitles = new ArrayList<>();
                    mPreTitles.add(title);
                }

                boolean isVip = companyBean.isIs_vip();
                // The contact-visibility choices depend on VIP status, so they are rebuilt each
                // time the company arrives.
                initPrivacyBeansByIsVip(isVip);
            }
        });

        // 获取编辑的职位信息
        mViewModel.getReleasePositionDetailLiveData().observe(this, new OnCallback<ReleasePositionDetailBean>() {
            @Override
            public void onSuccess(ReleasePositionDetailBean data) {
                mReleasePositionDetailBean = data;

                // 标题
                String[] title = data.getTitle().split("\\:");
                if (title.length == 1) {
                    mName = title[0];
                    mPreTitle = "";
                } else {
                    mName = title[1];
                    mPreTitle = "";
                    for (String preTitle : mPreTitles) {
                        if (title[0].equals(preTitle)) {
                            mPreTitle = title[0];
                        }
                    }
                }
                binding.positionName.edtInfoValue.setText(mName);
                binding.positionCompany.tvInfoValue.setText(mPreTitle);

                String label = data.getLabel();
                mSiteId = "" + data.getSite_id();
                // site_id is converted to a string and back to an int so it can be compared with
                // the site that owns the region.
                int siteId = Integer.parseInt(mSiteId);
                mRegionId = "" + data.getRegion_id();
                HashMap<String, Object> regionInfo = data.getRegionInfo();
                // With sites and V2 region lists, a region must belong to the job's site: on a
                // match the server's regionInfo is used, or one is rebuilt by searching the label;
                // on a mismatch the region and trade are cleared and the area reads "全部地区", so the
                // user must pick again.
                if (SystemConst.isHasSite()) {
                    if (SystemConst.hasChildRegionListV2()) {
                        int siteIdByRegion = SystemConst.getSiteIdByRegion(Integer.parseInt(mRegionId));

                        if (siteId == siteIdByRegion) {
                            if (regionInfo != null) {
                                // 已经迁移直接使用regionInfo
                                CompanyPositionReleaseActivity.this.regionInfo = regionInfo;
                                label = SystemConst.getAddressName(regionInfo);
                            } else {
                                // 没有迁移时沿用label，区域省市县做匹配，拿到各自的id和name生成regionInfo
                                List<String> stringList = SystemConst.search(label);
                                HashMap<String, Object> regionInfoBundle = SystemConst.getRegionInfoBundle(stringList);
                                CompanyPositionReleaseActivity.this.regionInfo = regionInfoBundle;
                            }
                        } else {
                            mRegionId = "";
                            mTradeId = "";
                            label = "全部地区";
                            CompanyPositionReleaseActivity.this.regionInfo = new HashMap<>();
                        }
                    }
                    // For the global site the category and trading area ids are taken straight
                    // from the detail.
                    if (mSiteId.equals("" + SystemConst.SITE_GLOBAL)) {
                        mPositionRightId = data.getCategory_id();
                        mTradeId = data.getTrading_area_id();
                    }
                } else {
                    // Without sites there is no site check: saved regionInfo is used when present,
                    // otherwise it is rebuilt from the label.
                    if (SystemConst.hasChildRegionListV2()) {
                        if (regionInfo != null) {
                            // 已经迁移直接使用regionInfo
                            CompanyPositionReleaseActivity.this.regionInfo = regionInfo;
                            label = SystemConst.getAddressName(regionInfo);
                        } else {
                            // 没有迁移时沿用label，区域省市县做匹配，拿到各自的id和name生成regionInfo
                            List<String> stringList = SystemConst.search(label);
                            HashMap<String, Object> regionInfoBundle = SystemConst.getRegionInfoBundle(stringList);
                            CompanyPositionReleaseActivity.this.regionInfo = regionInfoBundle;
                        }
                    }
                }

                String categoryId = data.getCategory_id();
                // A job without a category_id leaves the category fields empty, so submit asks for
                // one.
                if (!TextUtils.isEmpty(categoryId)) {
                    mPositionLeftId = data.getPcategory_id();
                    mPositionLeftName = data.getPcategory_name();
                    mPositionRightId = data.getCategory_id();
                    mPositionRightName = data.getCategory_name();
                    binding.positionType.tvInfoValue.setText(String.format("%s-%s", mPositionLeftName, mPositionRightName));
                }

                // 职位性质
                mWorkTypeCode = data.getPoss_code();
                // An empty code falls back to full time; getSelectIndex returns 0 when nothing
                // matches, so the label then shows the first option.
                if (TextUtils.isEmpty(mWorkTypeCode)) {
                    mWorkTypeCode = SystemConst.FULL_TIME_CODE;
                }
                int selectIndex = getSelectIndex(mWorkTypeCode, mWorkTypeBeans);
                binding.positionNature.tvInfoValue.setText(mWorkTypeBeans.get(selectIndex).getValue());

                // 薪资待遇
                mType = data.getSalary_type();
                // An empty salary_type marks a full-time salary with low, high and the negotiable
                // flag; otherwise the job is part time and the text comes from getSalaryUnit using
                // the unit and settlement type.
                if (TextUtils.isEmpty(mType)) {
                    // 全职
                    mHigh = data.getSalary_high();
                    mLow = data.getSalary_low();
                    mFace = data.getNegotiable() == SystemConst.FACE_TO_FACE;
                    mPartTime = false;
                    binding.salaryRange.tvInfoValue.setText(data.getSalary());
                } else {
                    mPartTime = true;
                    mUnit = data.getSalary_unit();
                    mLow = data.getSalary_low();
                    binding.salaryRange.tvInfoValue.setText(getSalaryUnit());
                }

                // 招聘人数
                mPeoples = data.getPeoples();
                // The count is shown as a string; a zero count is shown as "0".
                binding.peoples.tvPeopleNum.setText(String.valueOf(mPeoples));

                // The education code is kept as a string because submit parses it back to an int.
                mEduCode = String.valueOf(data.getEdu());
                mEduValue = data.getEdu_name();
                binding.peoples.tvEduValue.setText(mEduValue);

                mWorkExpCode = data.getWork_years();
                mWorkExpValue = data.getWork_years_name();
                binding.peoples.tvWoekExpValue.setText(mWorkExpValue);
                // 职位详情
                mPositionDesc = data.getContent();
                binding.positionDescription.tvInfoValue.setText(mPositionDesc);

                // Both branches set the same label. The trade id below is not assigned when
                // the region block above has cleared the region.
                if (!TextUtils.isEmpty(mSiteId)) {
                    if (mSiteId.equals(String.valueOf(SystemConst.SITE_GLOBAL))) {
                        binding.positionArea.tvInfoValue.setText(label);
                    } else {
                        binding.positionArea.tvInfoValue.setText(label);
                    }
                }

                // 商圈
                if (!TextUtils.isEmpty(mRegionId)) {
                    mTradeId = data.getTrading_area_id();
                }

                // 工作地点
                String address = data.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    setEditOrText(binding.positionWorkAddress, true, address);
                }
                // map
                mLat = data.getMap_lat();
                mLng = data.getMap_lng();
                mAddressId = data.getAddress_id();
                if (mAddressId != 0) {
                    mAddressName = data.getAddress();
                    showMap(true);
                    setEditOrText(binding.positionWorkAddress, true, mAddressName);
                }
                // 联系人
                String contactName = data.getContact_name();
                if (!TextUtils.isEmpty(contactName)) {
                    setEditOrText(binding.positionContact, true, contactName);
                }
                // 电话1
                String contactMobile = data.getContact_mobile();
                if (!TextUtils.isEmpty(contactMobile)) {
                    setEditOrText(binding.positionPhone1, true, contactMobile);
                }
                // 电话2
                String contactPhone = data.getContact_phone();
                if (!TextUtils.isEmpty(contactPhone)) {
                    setEditOrText(binding.positionPhone2, true, contactPhone);
                }
                // 应届生
                mFreshGraduateCode = String.valueOf(data.isFresh_graduate());
                if (!TextUtils.isEmpty(mFreshGraduateCode)) {
                    if (mFreshGraduateCode.equals("1")) {
                        binding.graduate.tvInfoValue.setText("接受");
                    } else {
                        binding.graduate.tvInfoValue.setText("不接受");
                    }
                }
                // 福利
                mWelfareIds = data.getWelfare();
                // Welfare labels are shown only when the detail carries a list; otherwise the
                // placeholder text stays visible.
                mWelfares = data.getWelfareArray();
                if (mWelfares != null) {
                    binding.positionWelfare.lvWelfare.setLabels(mWelfares, PositionLabelProvider.INSTANCE);
                    binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                    binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
                }

                // 邮箱
                String contactEmail = data.getContact_email();
                if (!TextUtils.isEmpty(contactEmail)) {
                    setEditOrText(binding.email, true, contactEmail);
                }
                // 微信或QQ
                String qq = data.getContact_wechat();
                if (!TextUtils.isEmpty(qq)) {
                    setEditOrText(binding.qq, true, qq);
                }
                // 联系方式
                String privacyCode = String.valueOf(data.is_privacy());
                if (!TextUtils.isEmpty(privacyCode)) {
                    mPrivacyCode = privacyCode;
                    if (privacyCode.equals("1")) {
                        binding.hide.tvInfoValue.setText("投递可看");
                    } else if (privacyCode.equals("2")) {
                        binding.hide.tvInfoValue.setText("完全隐藏");
                    } else if (privacyCode.equals("0")) {
                        binding.hide.tvInfoValue.setText("完全公开");
                    }
                }
            }
        });

        mViewModel.getPreTitlesLiveData().observe(this, new CompanyPositionReleaseActivity$7(this));

        mViewModel.getTopJobLiveData().observe(this, new CompanyPositionReleaseActivity$8(this));

        //获取企业信息
        mViewModel.getCompanyInfoLiveData().observe(this, new CompanyPositionReleaseActivity$9(this));

        // An empty top_notice ends the release flow with RESULT_OK at once; otherwise the price
        // popup opens, and its onPay finishes the same way without using the id, days or price it
        // receives.
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, new OnCallback<CompanyAuthenticationCenterBean>() {
            @Override
            public void onSuccess(CompanyAuthenticationCenterBean data) {
                if (TextUtils.isEmpty(data.getTop_notice())) {
                    ToastUtils.showShort("发布成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    DialogUtils.INSTANCE.showTopPriceSettingPopup(CompanyPositionReleaseActivity.this, data.getTop_notice(), new ITopPriceSettingPopupCallback() {
                        @Override
                        public void onPay(String id, int day, double price) {
                            ToastUtils.showShort("发布成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the contact-visibility options from a comma-separated code string, keeping its order;
     * an empty string stands for all three ("0,1,2"). Codes other than 0, 1 and 2 are skipped, and
     * a repeated code adds its option twice. Example: "2,1" gives hidden first, then visible after
     * an application.
     */
    private void initPrivacyBeans(String isPrivacys) {
        if (TextUtils.isEmpty(isPrivacys)) {
            isPrivacys = "0,1,2";
        }

        if (mPrivacyBeans == null) {
            mPrivacyBeans = new ArrayList<>();
        }

        if (mPrivacyBeans.size() > 0) {
            mPrivacyBeans.clear();
        }

        String[] split = isPrivacys.split(",");
        for (String isPrivacy : split) {
            if (isPrivacy.equals("1")) {
                mPrivacyBeans.add(new CodeValueBean("1", "投递可看（投递简历后可查看联系方式）"));
            } else if (isPrivacy.equals("2")) {
                mPrivacyBeans.add(new CodeValueBean("2", "完全隐藏（求职者无法查看）"));
            } else if (isPrivacy.equals("0")) {
                mPrivacyBeans.add(new CodeValueBean("0", "完全公开（可直接查看联系方式）"));
            }
        }
    }

    /**
     * VIP companies read vip_is_privacy from the configuration, and others read is_privacy.
     */
    void initPrivacyBeansByIsVip(boolean isVip) {
        if (isVip) {
            initPrivacyBeans(SystemConst.getConfig().getVip_is_privacy());
        } else {
            initPrivacyBeans(SystemConst.getConfig().getIs_privacy());
        }
    }

    /**
     * Sets the labels, hints and starting visibility for every row. The trade-area row starts
     * hidden and the optional section starts expanded. The refresh text is built from
     * mRefreshCron, so with 5 it reads as a refresh every 5 hours.
     */
    private void initView() {
        binding.positionName.tvInfoName.setText("职位名称");
        setEditOrText(binding.positionName, false, "请输入职位名称+亮点");
        binding.positionCompany.tvInfoName.setText("招聘公司");
        binding.positionCompany.tvInfoValue.setHint("请选择招聘公司");
        binding.positionType.tvInfoName.setText("职位类别");
        binding.positionType.tvInfoValue.setHint("请选择职位类别");
        binding.positionNature.tvInfoName.setText("职位性质");
        binding.positionNature.tvInfoValue.setHint("请选择职位性质");
        binding.salaryRange.tvInfoName.setText("薪资待遇");
        binding.salaryRange.tvInfoValue.setHint("请输入薪资待遇");
        binding.positionDescription.tvInfoName.setText("职位描述");
        binding.positionDescription.tvInfoValue.setHint("请输入职位具体要求");
        binding.positionDescription.tvInfoValue.setMaxLines(3);
        binding.positionArea.tvInfoName.setText("工作区域");
        binding.positionArea.tvInfoValue.setHint("请选择工作区域");
        binding.positionTrade.tvInfoName.setText("所在商圈");
        binding.positionTrade.tvInfoNeed.setVisibility(View.GONE);
        binding.positionTrade.tvInfoValue.setHint("请选择所在商圈");
        binding.positionTrade.getRoot().setVisibility(View.GONE);
        binding.tvMapTips.setVisibility(View.VISIBLE);
        binding.positionWorkAddress.tvInfoName.setText("工作地点");
        setEditOrText(binding.positionWorkAddress, false, "请填写工作地点");
        binding.positionContact.tvInfoName.setText("联系人");
        setEditOrText(binding.positionContact, false, "请输入联系人");
        binding.positionPhone1.tvInfoName.setText("联系方式一");
        setEditOrText(binding.positionPhone1, false, "请输入");
        binding.positionPhone2.tvInfoName.setText("联系方式二");
        binding.positionPhone2.tvInfoNeed.setVisibility(View.GONE);
        setEditOrText(binding.positionPhone2, false, "请输入");
        binding.tvTitle.setText("选填信息");
        binding.tvOptionClose.setText("收起");
        Glide.with(this).load(R.drawable.option_up).into(binding.ivOptionClose);
        binding.cslOption.setVisibility(View.VISIBLE);
        binding.graduate.tvInfoName.setText("可接受应届毕业生");
        binding.graduate.tvInfoValue.setHint("请选择");
        binding.positionWelfare.tvWelfareName.setText("职位福利");
        binding.positionWelfare.tvInfoNeed.setVisibility(View.GONE);
        binding.email.tvInfoName.setText("联系邮箱");
        setEditOrText(binding.email, false, "请输入邮箱");
        binding.qq.edtInfoValue.setInputType(0X00000020);
        binding.email.tvInfoNeed.setVisibility(View.GONE);
        binding.qq.tvInfoName.setText("微信/QQ");
        setEditOrText(binding.qq, false, "请输入微信或QQ");
        binding.qq.tvInfoNeed.setVisibility(View.GONE);
        binding.hide.tvInfoName.setText("联系方式显示");
        binding.hide.tvInfoValue.setHint("请选择");
        binding.llJobRefresh.setVisibility(View.GONE);
        binding.refreshCron.tvInfoName.setText("自动刷新");
        setRefreshCronText(mRefreshCron);
        // For this hard-coded package name the coin-refresh row is hidden; for other packages it
        // is shown only when auto_refresh_infos_switch is on.
        String appPackageName = "com.echuzhou.job";
        String packageName = AppUtils.getAppPackageName();
        if (packageName.equals(appPackageName)) {
            binding.isRefreshCron.cslMenu.setVisibility(View.GONE);
        } else {
            if (SystemConst.getConfig().isAuto_refresh_infos_switch()) {
                binding.isRefreshCron.cslMenu.setVisibility(View.VISIBLE);
                binding.isRefreshCron.tvInfoName.setText("开启后当刷新次数不足时使用虚拟币自动刷新");
                setIsRefreshCron(mIsRefreshCron);
                binding.isRefreshCron.tvInfoNeed.setVisibility(View.GONE);
            } else {
                binding.isRefreshCron.cslMenu.setVisibility(View.GONE);
            }
        }
    }

    void setCopyJobInfo(JobReleaseBean.Items items) {
        // A null item means this is not a copy, and nothing is requested.
        if (items == null) return;
        String id = "" + items.getId();
        // Only the detail is loaded; mId stays empty, so saving the copy publishes a new job.
        mViewModel.getReleasePositionDetail(id);
    }

    /**
     * In text mode the value is also written into the edit text, because submit reads edtInfoValue
     * even while the TextView is the one on screen. INVISIBLE keeps the hidden view's space, so
     * the row height does not change. In input mode the string becomes the edit text's hint.
     */
    void setEditOrText(ItemBasicInfoBinding infoBinding, boolean isText, String hint) {
        if (isText) {
            infoBinding.edtInfoValue.setText(hint);
            infoBinding.tvInfoValue.setHint(hint);
            infoBinding.tvInfoValue.setVisibility(View.VISIBLE);
            infoBinding.edtInfoValue.setVisibility(View.INVISIBLE);
            infoBinding.ivInfoMore.setVisibility(View.VISIBLE);
        } else {
            infoBinding.edtInfoValue.setHint(hint);
            infoBinding.tvInfoValue.setVisibility(View.INVISIBLE);
            infoBinding.edtInfoValue.setVisibility(View.VISIBLE);
            infoBinding.ivInfoMore.setVisibility(View.GONE);
        }
    }

    /**
     * Only 1 shows yes; any other value, including 0, shows no, and the value is sent as
     * is_refresh_cron.
     */
    void setIsRefreshCron(int isRefreshCron) {
        mIsRefreshCron = isRefreshCron;
        String isRefresh = "否";
        if (isRefreshCron == 1) {
            isRefresh = "是";
        }
        binding.isRefreshCron.tvInfoValue.setText(isRefresh);
    }

    /**
     * Selects the option whose code equals isPrivacy and falls back to the first option when the
     * code is empty or not found. Example: options coded 0, 1, 2 with "2" select index 2. Nothing
     * changes when the list is empty.
     */
    void setPositionContractVisibleOrInvisible(String isPrivacy) {
        if (mPrivacyBeans != null && mPrivacyBeans.size() > 0) {
            int index = 0;
            if (!TextUtils.isEmpty(isPrivacy)) {
                for (int i = 0; i < mPrivacyBeans.size(); i++) {
                    CodeValueBean codeValueBean = mPrivacyBeans.get(i);
                    if (codeValueBean.getCode().equals(isPrivacy)) {
                        index = i;
                        break;
                    }
                }
            }
            mPrivacyCode = mPrivacyBeans.get(index).getCode();
            binding.hide.tvInfoValue.setText(mPrivacyBeans.get(index).getValue());
        }
        LogUtils.v("mPrivacyCode : " + mPrivacyCode + "   value : " + binding.hide.tvInfoValue.getText().toString());
    }

    /**
     * A period of 0 shows the off text and also forces the coin option to 0; for example 12 is
     * shown as a refresh every 12 hours.
     */
    void setRefreshCronText(int refreshTime) {
        mRefreshCron = refreshTime;
        if (refreshTime == 0) {
            binding.refreshCron.tvInfoValue.setText("关闭自动刷新");
            setIsRefreshCron(0);
        } else {
            binding.refreshCron.tvInfoValue.setText(String.format("每%d小时刷新", refreshTime));
        }
    }

    /**
     * Salary fields are reset only when the choice switches between full time (index 0 of the
     * trimmed list) and part time, so picking the same kind again keeps the entered salary;
     * mPartTime records the current kind.
     */
    private void showWorkTypeOptions() {
        int selectIndex = getSelectIndex(mWorkTypeCode, mWorkTypeBeans);
        showSinglePicker("选择职位性质", mWorkTypeBeans, selectIndex, (index, item) -> {
            mWorkTypeCode = mWorkTypeBeans.get(index).getCode();
            // 用户选择的职位性质的value
            binding.positionNature.tvInfoValue.setText(mWorkTypeBeans.get(index).getValue());
            if (mWorkTypeCode.equals(mWorkTypeBeans.get(0).getCode())) {
                // 全职
                if (mPartTime) {
                    // 刚选择全职
                    mType = "";
                    mLow = "";
                    mHigh = "";
                    binding.salaryRange.tvInfoValue.setText("");
                    mPartTime = false;
                    mUnit = 0;
                }
            } else {
                // 兼职
                if (!mPartTime) {
                    // 刚选择兼职
                    mFace = false;
                    mLow = "";
                    mHigh = "";
                    binding.salaryRange.tvInfoValue.setText("");
                    mPartTime = true;
                    mUnit = 0;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The category screen returns a MultiChooseRightBean under "result", holding both the
            // parent and child ids and names.
            MultiChooseRightBean multiChooseRightBean = (MultiChooseRightBean) bundle.getSerializable("result");
            mPositionLeftName = multiChooseRightBean.getLeftName();
            mPositionLeftId = String.valueOf(multiChooseRightBean.getLeftId());
            mPositionRightName = multiChooseRightBean.getName();
            mPositionRightId = String.valueOf(multiChooseRightBean.getId());
            binding.positionType.tvInfoValue.setText(mPositionLeftName + "-" + mPositionRightName);
        }
        if (requestCode == REQUEST_SALARY && resultCode == RESULT_OK) {
            boolean partTime = data.getBooleanExtra("partTime", false);
            // Part-time results carry type, low and unit, and the text is rebuilt by
            // getSalaryUnit. Full-time results carry face, low and high; a negotiable salary
            // clears both bounds, otherwise the text reads for example "3000-5000元/月".
            if (partTime) {
                mType = data.getStringExtra("type");
                mLow = data.getStringExtra("low");
                mHigh = data.getStringExtra("low");
                mUnit = data.getIntExtra("unit", 0);
                binding.salaryRange.tvInfoValue.setText(getSalaryUnit());
            } else {
                mFace = data.getBooleanExtra("face", false);
                mLow = data.getStringExtra("low");
                mHigh = data.getStringExtra("high");
                mUnit = 0;
                if (mFace) {
                    mHigh = mLow = null;
                    binding.salaryRange.tvInfoValue.setText("薪资面议");
                } else {
                    binding.salaryRange.tvInfoValue.setText(mLow + "-" + mHigh + "元/月");
                }
            }
        }
        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mPositionDesc = data.getStringExtra("content");
            binding.positionDescription.tvInfoValue.setText(mPositionDesc);
        }
        // The trade area is cleared only when the chosen site differs from the current one. The
        // trade list is then requested for the new site, and the trade observer clears it again if
        // that site has none.
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK) {

            Bundle bundle = data.getExtras();
            String names = bundle.getString("selectRightNames");
            String selectLeftIds = bundle.getString("selectLeftIds");
            if (!selectLeftIds.equals(mSiteId)) {
                mTradeId = "";
                mTradeName = "";
                binding.positionTrade.tvInfoValue.setText("");
            }
            mSiteId = selectLeftIds;
            mRegionId = bundle.getString("selectRightIds");
            binding.positionArea.tvInfoValue.setText(names);
            mViewModel.getTradeArea(mSiteId);
        }
        if (requestCode == REQUEST_TRADE && resultCode == RESULT_OK) {
            mTradeId = data.getStringExtra("id");
            mTradeName = data.getStringExtra("name");
            binding.positionTrade.tvInfoValue.setText(mTradeName);
        }
        if (requestCode == REQUEST_ADDRESS_MAP && resultCode == RESULT_OK) {
            // A missing addressId comes back as 0, which submit sends as an empty address_id.
            mAddressId = data.getIntExtra("addressId", 0);
            mAddressName = data.getStringExtra("addressDetails");
            showMap(true);
            setEditOrText(binding.positionWorkAddress, true, mAddressName);
        }
        if (requestCode == REQUEST_WELFARE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            mWelfareIds = bundle.getString("ids");
            mWelfares = bundle.getParcelableArrayList("welfare");
            // Empty ids mean no welfare was chosen, so the label list is hidden and the
            // placeholder is shown.
            if (!TextUtils.isEmpty(mWelfareIds)) {// 说明有赋值
                binding.positionWelfare.lvWelfare.setLabels(mWelfares, PositionLabelProvider.INSTANCE);
                binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
                binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
            } else {
                binding.positionWelfare.tvWelfareValue.setVisibility(View.VISIBLE);
                binding.positionWelfare.lvWelfare.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity area) {
        String provinceName = "", cityName = "", areaName = "";
        if (province != null) provinceName = province.getName();

        if (city != null) cityName = "-" + city.getName();

        if (area != null) areaName = "-" + area.getName();

        if (TextUtils.isEmpty(areaName) && (!TextUtils.isEmpty(cityName))) {
            mRegionId = "" + city.getValue();
            regionInfo.put("code", city.getValue());
            regionInfo.put("id", city.getId());
            regionInfo.put("name", city.getName());
            regionInfo.put("site_id", city.getSite_id());
        } else if (!TextUtils.isEmpty(areaName)) {
            mRegionId = "" + area.getValue();
            regionInfo.put("code", area.getValue());
            regionInfo.put("id", area.getId());
            regionInfo.put("name", area.getName());
            regionInfo.put("pid", area.getPid());
            regionInfo.put("site_id", area.getSite_id());
        } else {
            mRegionId = "" + province.getId();
            regionInfo.put("code", province.getId());
            regionInfo.put("id", province.getId());
            regionInfo.put("name", province.getName());
        }
        String addressName = provinceName + cityName + areaName;
        binding.positionArea.tvInfoValue.setText(addressName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the index of the last title equal to preTitle, or 0 when none matches. Example: with
     * ["A", "B"] and "B" it returns 1; with null it returns 0.
     */
    public int getPreTitleIndex(String preTitle, List<String> preTitles) {
        int selectIndex = 0;
        for (int i = 0; i < preTitles.size(); i++) {
            String value = preTitles.get(i);
            if (value.equals(preTitle)) selectIndex = i;
        }
        return selectIndex;
    }

    /**
     * Joins the unit suffix with the settlement suffix. Example: unit 2, mLow "150" and type "day"
     * give "150元/天(日结)". An unknown unit leaves only the settlement part. mType must not be null,
     * because a switch on a null String throws NullPointerException.
     */
    public String getSalaryUnit() {
        String unit = "";
        switch (mUnit) {
            case 1:
                unit = mLow + "元/时";
                break;
            case 2:
                unit = mLow + "元/天";
                break;
            case 3:
                unit = mLow + "元/次";
                break;
        }
        switch (mType) {
            case "endAll":
                unit = unit + "(完工结算)";
                break;
            case "day":
                unit = unit + "(日结)";
                break;
            case "week":
                unit = unit + "(周结)";
                break;
            case "month":
                unit = unit + "(月结)";
                break;
        }
        return unit;
    }

    /**
     * Returns the index of the last bean whose code equals the given code, or 0 when none matches
     * or the list is empty; it serves the work-type, fresh-graduate and privacy pickers.
     */
    public int getSelectIndex(String fullTimeCode, List<CodeValueBean> workTypeBeans) {
        int selectIndex = 0;
        for (int i = 0; i < workTypeBeans.size(); i++) {
            CodeValueBean value = workTypeBeans.get(i);
            if (value.getCode().equals(fullTimeCode)) selectIndex = i;
        }
        return selectIndex;
    }

    @Override
    public void initData(Bundle bundle) {
        // The list created here is replaced at once by SystemConst's list, whose first entry is
        // then removed.
        mWorkTypeBeans = new ArrayList<>();
        mWorkTypeBeans = SystemConst.getWorkTypeList();
        mWorkTypeBeans.remove(0);

        // Fresh-graduate codes "0" and "1" match the default code "0" and the "1" check in the
        // detail callback.
        mFreshGraduateBeans = new ArrayList<>();
        mFreshGraduateBeans.add(new CodeValueBean("0", "不接受"));
        mFreshGraduateBeans.add(new CodeValueBean("1", "接受"));

        // Starts as an empty list so that the privacy picker and getSelectIndex have a list before
        // the company response rebuilds it.
        mPrivacyBeans = new ArrayList<>();
        initView();
        // The subsite list is requested before the extras are read, so firstAreaBeanList can fill
        // whatever mode the screen opens in.
        mViewModel.getCompanySubsite();

        // The bottom popup sends its result through this event rather than a callback: it may ask
        // for the popup to be dismissed, and it always overwrites the people count, education and
        // work experience with their labels.
        LiveEventBus.get(BottomChooseReleaseEvent.class)
                .observe(this, companyBottomChooseEvent -> {
                    if (mPopupView != null) {
                        if (companyBottomChooseEvent.isDismiss()) {
                            mPopupView.dismiss();
                        }
                    }

                    mPeoples = companyBottomChooseEvent.getPeopleNum();
                    mEduCode = companyBottomChooseEvent.getEduCode();
                    mEduValue = companyBottomChooseEvent.getEduValue();
                    mWorkExpCode = companyBottomChooseEvent.getWorkExpCode();
                    mWorkExpValue = companyBottomChooseEvent.getWorkExpValue();

                    binding.peoples.tvPeopleNum.setText(String.valueOf(mPeoples));
                    binding.peoples.tvEduValue.setText(mEduValue);
                    binding.peoples.tvWoekExpValue.setText(mWorkExpValue);
                });

        Bundle extras = getIntent().getExtras();
        // Without extras, no observers are registered and no company is loaded, so the form keeps
        // its initView defaults.
        if (extras != null) {
            mId = extras.getString("id");
            mItems = extras.getParcelable(JOB_RELEASE_BEAN_ITEMS);
            normalCompanyRePublish = extras.getBoolean(NORMAL_COMPANY_REPUBLISH);
            // The detail request for a copied job is made from the company callback once mItems
            // is set.

            initCallback();

            // The button text and the result observer both depend on whether an id was passed,
            // matching the releaseJob and editReleasePosition branches at submit.
            if (TextUtils.isEmpty(mId)) {
                binding.btConfirm.setText("发布职位");
                // 发布职位成功
                mViewModel.releaseJobLiveData().observe(this, new CompanyPositionReleaseActivity$1(this));
            } else {
                binding.btConfirm.setText("保存");
                // 职位编辑成功
                mViewModel.getReleasePositionEditLiveData().observe(this, new CompanyPositionReleaseActivity$2(this));
            }
            loadData();
        }
    }

    /**
     * Opens the form to edit the job with this id from an activity; the result arrives in the
     * caller's onActivityResult.
     */
    public static void skipTo(BaseActivity from, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        from.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, requestCode);
    }

    /**
     * Fragment version of the edit entry point.
     */
    public static void skipTo(BaseFragment from, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        from.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, requestCode);
    }


    /**
     * Opens the form prefilled from an existing job; no id is passed, so saving publishes a new
     * job.
     */
    public static void skipTo(BaseFragment from, JobReleaseBean.Items item, int requestCode, int showAuthentication) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(JOB_RELEASE_BEAN_ITEMS, item);
        from.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, requestCode);
    }

    /**
     * Edit entry point that also passes the republish flag, which makes submit add
     * publish_again_update.
     */
    public static void skipTo(BaseFragment from, String id, boolean normalCompanyRePublish, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean(NORMAL_COMPANY_REPUBLISH, normalCompanyRePublish);
        from.skipIntentForResult(CompanyPositionReleaseActivity.class, bundle, requestCode);
    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    @Override
    public void setListener() {

        binding.titleRelease.ivLeft.setOnClickListener(v -> finish());
        // Nothing opens until the title list has loaded; the picker preselects the current prefix
        // or the first entry.
        binding.positionCompany.cslMenu.setOnClickListener(v -> {
            if (null != mPreTitles) {
                OptionPicker picker = getOptionPicker("选择招聘公司");
                picker.setData(mPreTitles);
                picker.setDefaultPosition(getPreTitleIndex(mPreTitle, mPreTitles));
                picker.setOnOptionPickedListener((position, item) -> {
                    mPreTitle = mPreTitles.get(position);
                    binding.positionCompany.tvInfoValue.setText(mPreTitle);
                });
                picker.show();
            }
        });
        binding.positionType.cslMenu
                .setOnClickListener(v -> CompanyChooseCategoryActivity.skipTo(this, CompanyChooseCategoryActivity.TYPE_POSITION, mPositionRightId, REQUEST_POSITION));
        binding.positionNature.cslMenu.setOnClickListener(v -> showWorkTypeOptions());
        // The salary screen gets the current part-time values (type, low, unit) or the full-time
        // values (face, low, high), depending on the kind chosen.
        binding.salaryRange.cslMenu.setOnClickListener(v -> {
            if (mPartTime) {
                CompanyReleaseSalaryActivity.skipTo(CompanyPositionReleaseActivity.this,
                        mType, mLow, mUnit, REQUEST_SALARY);
            } else {
                CompanyReleaseSalaryActivity.skipTo(CompanyPositionReleaseActivity.this,
                        mFace, mLow, mHigh, REQUEST_SALARY);
            }
        });

        binding.peoples.cslOne.setOnClickListener(this::onPeopleOneClick);
        binding.peoples.cslTwo.setOnClickListener(this::onPeopleTwoClick);
        binding.peoples.cslThree.setOnClickListener(this::onPeopleThreeClick);

        binding.positionDescription.cslMenu
                .setOnClickListener(v -> EditContentActivity.skipTo(CompanyPositionReleaseActivity.this, "职位描述",
                        "详细清晰的职位描述能获得更多求职者的关注", mPositionDesc,
                        "· 岗位职责\n· 任职要求\n· 亮点说明", mPositionRightId, REQUEST_DESC));

        // Picks the region in one of four ways: with sites and V2 lists, a wheel picker over the
        // subsites in firstAreaBeanList; without sites but with V2 lists, a wheel picker over
        // RegionListUtil's list; otherwise MultiChooseActivity with mode 6, whose result comes
        // back under REQUEST_AREA.
        binding.positionArea.cslMenu.setOnClickListener(v -> {
            if (SystemConst.isHasSite()) {
                if (SystemConst.hasChildRegionListV2()) {
                    String label = binding.positionArea.tvInfoValue.getText().toString();
                    // The current label is split on "-" to preselect the wheels: "P-C-A"
                    // preselects all three, while "P-C" preselects only the province, because city
                    // and area are read only when there are more than two pieces.
                    String[] split = label.split("-");
                    String province = "", city = "", area = "";
                    if (split != null && split.length > 0) {
                        province = split[0];
                        if (split.length > 2) {
                            city = split[1];
                            area = split[2];
                        }
                    }

                    AddressPicker picker = new AddressPicker(CompanyPositionReleaseActivity.this);
                    picker.setAddressMode(0);

                    // set loader and parser
                    TextAddressLoader loader = new TextAddressLoader(CompanyPositionReleaseActivity.this, firstAreaBeanList);
                    TextAddressParser parser = new TextAddressParser();
                    picker.setAddressLoader(loader, parser);

                    // set data into wheel view
                    picker.setDefaultValue(province, city, area);
                    // set listener
                    picker.setOnAddressPickedListener(this);

                    // The title follows the wheels as they move, showing the three current items
                    // joined together.
                    picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                        @Override
                        public void onLinkageSelected(Object first, Object second, Object third) {
                            String info = "first   : " + picker.getFirstWheelView().formatItem(first);
                            LogUtils.v(info);
                            picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first), picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
                        }
                    });
                    picker.show();
                } else {
                    MultiChooseActivity.skipTo(CompanyPositionReleaseActivity.this, 6, mRegionId, REQUEST_AREA);
                }
            } else {
                if (SystemConst.hasChildRegionListV2()) {
                    ArrayList<FirstAreaBean> arrayList = RegionListUtil.Companion.regionListV2TransformedFirstArea();
                    String label = binding.positionArea.tvInfoValue.getText().toString();
                    String[] split = label.split("-");
                    String province = "", city = "", area = "";
                    if (split != null && split.length > 0) {
                        province = split[0];
                        if (split.length > 2) {
                            city = split[1];
                            area = split[2];
                        }
                    }
                    AddressPicker picker = new AddressPicker(CompanyPositionReleaseActivity.this);
                    picker.setAddressMode(0);

                    TextAddressLoader loader = new TextAddressLoader(CompanyPositionReleaseActivity.this, arrayList);
                    TextAddressParser parser = new TextAddressParser();
                    picker.setAddressLoader(loader, parser);

                    // set data into wheel view
                    picker.setDefaultValue(province, city, area);
                    // set listener
                    picker.setOnAddressPickedListener(this);
                    picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                        @Override
                        public void onLinkageSelected(Object first, Object second, Object third) {
                            String info = "first   : " + picker.getFirstWheelView().formatItem(first);
                            LogUtils.v(info);
                            picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first), picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
                        }
                    });
                    picker.show();
                } else {
                    MultiChooseActivity.skipTo(CompanyPositionReleaseActivity.this, 6, mRegionId, REQUEST_AREA);
                }
            }
        });
        binding.positionTrade.cslMenu.setOnClickListener(v -> {
            // The trade list is scoped to the current subsite, and the current trade id is passed
            // for preselection.
            CompanyLabelFilterActivity.skipTo(CompanyPositionReleaseActivity.this, CompanyLabelFilterActivity.TYPE_TRADE, mSiteId, mTradeId, REQUEST_TRADE);
        });
        binding.tvMapTips.setOnClickListener(v -> MapAddressSelectActivity.skipTo(CompanyPositionReleaseActivity.this,
                mAddressId, REQUEST_ADDRESS_MAP));
        binding.tvMapEdit.setOnClickListener(v -> MapAddressSelectActivity.skipTo(CompanyPositionReleaseActivity.this,
                mAddressId, REQUEST_ADDRESS_MAP));
        // Clearing sets the id to 0, so submit sends an empty address_id, and the address row
        // returns to input mode.
        binding.tvMapClear.setOnClickListener(v -> {
            mAddressId = 0;
            showMap(false);
            setEditOrText(binding.positionWorkAddress, false, "请填写工作地点");
        });
        binding.refreshCron.cslMenu.setOnClickListener(v -> {
            // Pairs each refresh period with its label by index; the loop is bounded by the label
            // array, so the period array must be at least as long.
            ArrayList<CodeValueBean> refreshCronTimeList = new ArrayList<>();
            for (int i = 0; i < Common.AUTO_REFRESH_TIME_CONTENT.length; i++) {
                refreshCronTimeList.add(new CodeValueBean(String.valueOf(Common.AUTO_REFRESH_TIME[i]), Common.AUTO_REFRESH_TIME_CONTENT[i]));
            }
            DialogUtils.INSTANCE.showCustomSingleSelectPopup(CompanyPositionReleaseActivity.this,
                    "选择自动刷新周期", refreshCronTimeList, mRefreshCronIndex, i -> {
                        mRefreshCronIndex = i;
                        setRefreshCronText(Common.AUTO_REFRESH_TIME[mRefreshCronIndex]);
                    });
        });

        binding.isRefreshCron.cslMenu.setOnClickListener(v -> {
            // With refresh off, the coin option cannot be changed, and the picker preselects index
            // 0 ("是").
            if (mRefreshCron == 0) {
                ToastUtils.showShort("您已关闭自动刷新");
            } else {
                ArrayList<CodeValueBean> refreshCronTimeList = new ArrayList<>();
                refreshCronTimeList.add(new CodeValueBean("1", "是"));
                refreshCronTimeList.add(new CodeValueBean("0", "否"));
                DialogUtils.INSTANCE.showCustomSingleSelectPopup(CompanyPositionReleaseActivity.this,
                        "刷新次数不足是否使用虚拟币", refreshCronTimeList, 0, index -> {
                            setIsRefreshCron(Integer.parseInt(refreshCronTimeList.get(index).getCode()));
                        });
            }
        });
        binding.tvOptionClose.setOnClickListener(v -> showOptions());
        binding.ivOptionClose.setOnClickListener(v -> showOptions());
        binding.graduate.cslMenu.setOnClickListener(v -> showFreshGraduate());
        binding.positionWelfare.csl
                .setOnClickListener(v -> CompanyWelfareActivity.skipTo(CompanyPositionReleaseActivity.this, mWelfareIds, REQUEST_WELFARE));
        binding.hide.cslMenu.setOnClickListener(v -> showPrivacy());
        // 提交
        ClickUtils.viewClick(binding.btConfirm, view -> {
            mName = binding.positionName.edtInfoValue.getText().toString().trim();
            String address = getStringByUI(binding.positionWorkAddress.edtInfoValue);
            String contact = getStringByUI(binding.positionContact.edtInfoValue);
            String phone1 = getStringByUI(binding.positionPhone1.edtInfoValue);
            String phone2 = getStringByUI(binding.positionPhone2.edtInfoValue);
            String email = getStringByUI(binding.email.edtInfoValue);

            String qq = getStringByUI(binding.qq.edtInfoValue);
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入职位名称");
                return;
            } else if (mName.length() < 2 || mName.length() > 50) {
                ToastUtils.showShort("职位名称长度在2-50个字符");
                return;
            } else if (binding.positionCompany.cslMenu.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mPreTitle)) {
                ToastUtils.showShort("请选择招聘公司");
                return;
            } else if (TextUtils.isEmpty(mPositionLeftId) || TextUtils.isEmpty(mPositionRightId)) {
                ToastUtils.showShort("请选择职位类别");
                return;
            } else if (TextUtils.isEmpty(mWorkTypeCode)) {
                ToastUtils.showShort("请选择职位性质");
                return;
            } else if (TextUtils.isEmpty(getStringByUI(binding.salaryRange.tvInfoValue))) {
                ToastUtils.showShort("请输入薪资待遇");
                return;
            }else if (TextUtils.isEmpty(mEduCode)) {
                ToastUtils.showShort("请选择学历");
                return;
            }else if (TextUtils.isEmpty(mWorkExpCode)) {
                ToastUtils.showShort("请选择工作经验");
                return;
            }else if (TextUtils.isEmpty(mPositionDesc)) {
                ToastUtils.showShort("请输入职位具体要求");
                return;
            }

            // A region id of "0" is replaced by the "value" entry of regionInfo before the area
            // check.
            if (!TextUtils.isEmpty(mRegionId)&&mRegionId.equals("0")){
                if (regionInfo != null) {
                  mRegionId =String.valueOf(regionInfo.get("value")) ;
                }
            }

            // Both a region id and a non-empty area label are needed.
            if (TextUtils.isEmpty(mRegionId) || TextUtils.isEmpty(getStringByUI(binding.positionArea
                    .tvInfoValue))) {
                ToastUtils.showShort("请选择工作区域");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("请填写工作地点");
                return;
            } else if (address.length() > 200) {
                ToastUtils.showShort("工作地点不能超过200个字");
                return;
            }
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.showShort("请输入联系人");
                return;
            } else if (contact.length() < 2 || contact.length() > 10) {
                ToastUtils.showShort("联系人名称，请输入2-10个字符");
                return;
            } else if (!verifyName(contact)) {
                ToastUtils.showShort("联系人名称，请输入汉字或者\"\u00b7\"");
                return;
            } else if (TextUtils.isEmpty(phone1)) {
                ToastUtils.showShort("请输入联系方式一");
                return;
            } else if (!phone1.matches(SystemConst.PHONE_REGEX) && !phone1.matches(SystemConst.PHONE_REGEX2)) {
                ToastUtils.showShort("联系方式一，请输入正确的手机号或座机号");
                return;
            } else if (!TextUtils.isEmpty(phone2) && !phone2.matches(SystemConst.PHONE_REGEX) && !phone2.matches(SystemConst.PHONE_REGEX2)) {
                ToastUtils.showShort("联系方式二，请输入正确的手机号或座机号");
                return;
            }
            if (!TextUtils.isEmpty(email)) {
                // The email is lowercased before the pattern check, and the lowercased value is
                // the one sent.
                email = email.toLowerCase();
                if (!email.matches(SystemConst.EMAIL_REGEX)) {
                    ToastUtils.showShort("请输入正确的邮箱");
                    return;
                }
            }
            if ((!TextUtils.isEmpty(qq)) && !qq.matches(SystemConst.WECHAT_QQ_REGEX)) {
                ToastUtils.showShort("请输入正确的微信或QQ");
                return;
            } else if (TextUtils.isEmpty(mFreshGraduateCode)) {
                ToastUtils.showShort("请选择您是否接受应届毕业生");
                return;
            } else if (TextUtils.isEmpty(mPrivacyCode)) {
                ToastUtils.showShort("请选择联系方式显示");
                return;
            } else {
                HashMap<String, Object> params = new HashMap<>();
                // Example: prefix "Shop" and name "Cook" give the title "Shop:Cook".
                if (!TextUtils.isEmpty(mPreTitle)) {
                    params.put("title", mPreTitle + ":" + mName);
                } else {
                    params.put("title", mName);
                }
                params.put("subarea_id", mPositionLeftId);
                params.put("category_id", mPositionRightId);
                // work_type, edu, fresh_graduate and is_privacy are parsed with Integer.parseInt,
                // so their codes must be numeric strings or a NumberFormatException is thrown.
                params.put("work_type", Integer.parseInt(mWorkTypeCode));
                // Part-time salaries always send salary_face 0 with the model and bounds, and
                // salary_unit only when it is non-zero. Full-time negotiable salaries send
                // salary_face 1 without bounds.
                if (mPartTime) {
                    params.put("salary_face", 0);
                    params.put("salary_model", mType);
                    params.put("salary_low", mLow);
                    params.put("salary_high", mHigh);
                    if (mUnit != 0) {
                        params.put("salary_unit", mUnit);
                    }
                } else {
                    if (mFace) {
                        params.put("salary_face", 1);
                    } else {
                        params.put("salary_face", 0);
                        params.put("salary_low", mLow);
                        params.put("salary_high", mHigh);
                    }
                }
                params.put("peoples", mPeoples);
                params.put("edu", Integer.parseInt(mEduCode));
                params.put("work_years", mWorkExpCode);
                params.put("content", mPositionDesc);
                params.put("region", mRegionId);
                params.put("regionInfo", regionInfo);
                params.put("trading_area_id", mTradeId);
                // An address id of 0 is sent as an empty string, and any other id as an int.
                params.put("address_id", mAddressId == 0 ? "" : mAddressId);
                params.put("address", address);
                params.put("contact_name", contact);
                params.put("contact_mobile", phone1);
                params.put("contact_phone", phone2);
                params.put("fresh_graduate", Integer.parseInt(mFreshGraduateCode));
                params.put("welfare", mWelfareIds);
                params.put("contact_email", email);
                params.put("qq", qq);
                params.put("is_privacy", Integer.parseInt(mPrivacyCode));
                params.put("refresh_cron", mRefreshCron);
                params.put("is_refresh_cron", mIsRefreshCron);
                if (normalCompanyRePublish) {
                    params.put("publish_again_update", true);
                }
                // The loading dialog is closed by CompanyPositionReleaseActivity$1 or
                // CompanyPositionReleaseActivity$2 when the request succeeds.
                showLoading("发布中...");
                if (TextUtils.isEmpty(mId)) {
                    // 没有id代表发布职位就执行这个接口
                    mViewModel.releaseJob(params);
                } else {
                    // 有id代表编辑职位则执行这个接口
                    mViewModel.editReleasePosition(mId, params);
                }
            }
        });
    }


    /**
     * The chosen values do not come back from this call; they arrive through the
     * BottomChooseReleaseEvent observer registered in initData, which may also dismiss mPopupView.
     */
    public void onPeopleOneClick(View v) {
        getContext();

        // The popup is built the same way for every row, and only the
        // tab index 0, 1 or 2 differs.
        mPopupView = new XPopup.Builder(this).asCustom(new BottomChooseReleasePopup(this, 0,
                mPeoples, mEduCode, mWorkExpCode)).show();
    }

    public void onPeopleTwoClick(View v) {
        getContext();

        mPopupView = new XPopup.Builder(this).asCustom(new BottomChooseReleasePopup(this, 1,
                mPeoples, mEduCode, mWorkExpCode)).show();
    }


    public void onPeopleThreeClick(View v) {
        getContext();

        mPopupView = new XPopup.Builder(this).asCustom(new BottomChooseReleasePopup(this, 2,
                mPeoples, mEduCode, mWorkExpCode)).show();
    }

    /**
     * Preselects the current code; with the default "0" the reject option is selected.
     */
    public void showFreshGraduate() {
        int selectIndex = getSelectIndex(mFreshGraduateCode, mFreshGraduateBeans);
        showSinglePicker("选择可接受应届毕业生", mFreshGraduateBeans, selectIndex, (index, result) -> {
            mFreshGraduateCode = mFreshGraduateBeans.get(index).getCode();
            binding.graduate.tvInfoValue.setText(mFreshGraduateBeans.get(index).getValue());
        });
    }

    /**
     * Showing the map swaps the tips link and arrow for the edit and clear actions, and hiding it
     * swaps them back.
     */
    public void showMap(boolean isShow) {
        if (isShow) {
            binding.tvMapClear.setVisibility(View.VISIBLE);
            binding.tvMapEdit.setVisibility(View.VISIBLE);
            binding.ivMapLine.setVisibility(View.VISIBLE);
            binding.tvMapTips.setVisibility(View.GONE);
            binding.ivMapMore.setVisibility(View.GONE);
        } else {
            binding.tvMapClear.setVisibility(View.GONE);
            binding.tvMapEdit.setVisibility(View.GONE);
            binding.ivMapLine.setVisibility(View.GONE);
            binding.tvMapTips.setVisibility(View.VISIBLE);
            binding.ivMapMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button's own text holds the state: "收起" means expanded, so a click collapses the
     * optional section, and any other text expands it.
     */
    public void showOptions() {
        String option = getStringByUI(binding.tvOptionClose);
        if (option.equals("收起")) {
            binding.tvOptionClose.setText("展开");
            Glide.with(this).load(R.drawable.option_down).into(binding.ivOptionClose);
            binding.cslOption.setVisibility(View.GONE);
        } else {
            binding.tvOptionClose.setText("收起");
            Glide.with(this).load(R.drawable.option_up).into(binding.ivOptionClose);
            binding.cslOption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Choosing the fully public code "0" shows a tip and scrolls to it; the scroll is posted so it
     * runs after the current click handling, once the tip is visible.
     */
    public void showPrivacy() {
        int selectIndex = getSelectIndex(mPrivacyCode, mPrivacyBeans);
        showSinglePicker("选择联系方式显示", mPrivacyBeans, selectIndex, (index, item) -> {
            if (mPrivacyBeans != null && mPrivacyBeans.size() > 0) {
                mPrivacyCode = mPrivacyBeans.get(index).getCode();
                binding.hide.tvInfoValue.setText(mPrivacyBeans.get(index).getValue());
                if (mPrivacyCode.equals("0")) {
                    // 完全公开
                    binding.tvContractOpenTips.setVisibility(View.VISIBLE);
                    binding.constraintOut.post(() -> binding.constraintOut.scrollTo(0, binding.tvContractOpenTips.getTop()));
                } else {
                    binding.tvContractOpenTips.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public ActivityPositionReleaseBinding getViewBinding() {
        return ActivityPositionReleaseBinding.inflate(getLayoutInflater());
    }


    /**
     * Valid means every piece between runs of the middle dot "·" passes RegexUtils.isZh, and a name without
     * a dot is checked as a whole. Empty pieces, such as one before a leading dot, are also passed
     * to RegexUtils.isZh.
     */
    public static boolean verifyName(String name) {
        if (name.contains("\u00b7")) {
            // Runs of middle dots count as one separator, and String.split drops empty trailing
            // pieces, so a trailing dot adds nothing to check.
            String[] split = name.split("\u00b7+");
            for (String s : split) {
                if (!RegexUtils.isZh(s)) return false;
            }
            return true;
        } else {
            return RegexUtils.isZh(name);
        }
    }
}
