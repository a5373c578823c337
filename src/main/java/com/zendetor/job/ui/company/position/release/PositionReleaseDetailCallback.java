/*
 * Copies a fetched job detail into the owning CompanyPositionReleaseActivity, setting both its
 * fields and its widgets. The title is split into a prefix and a name, and the prefix is kept only
 * if it appears in the activity's mPreTitles, so that list must already be set. Region handling
 * depends on SystemConst. With subsites and the region list, a region that now maps to another
 * site clears the region, the trade and regionInfo. salary_type selects the full-time or the
 * part-time salary fields.
 */
package com.zendetor.job.ui.company.position.release;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.databinding.ActivityPositionReleaseBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * 获取编辑的职位信息: fills the whole form from a job being edited or copied (title prefix, category,
 * work type, salary, people, education, experience, description, region, address, contacts,
 * graduates, welfare, privacy).
 */
public class PositionReleaseDetailCallback
        extends BaseActivity<MainViewModel, ActivityPositionReleaseBinding>.OnCallback<ReleasePositionDetailBean> {

    public final CompanyPositionReleaseActivity this$0;

    public PositionReleaseDetailCallback(CompanyPositionReleaseActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ReleasePositionDetailBean data) {
        // The whole detail is kept, so the activity can still reach values this method does not
        // copy.
        this$0.mReleasePositionDetailBean = data;

        // 标题
        String[] title = data.getTitle().split("\\:");
        // Splitting on ':' turns "A:Sales" into name Sales and prefix A. A title with no colon is
        // all name, and a part after a second colon is dropped.
        if (title.length == 1) {
            this$0.mName = title[0];
            this$0.mPreTitle = "";
        } else {
            this$0.mName = title[1];
            this$0.mPreTitle = "";
            // When the prefix is not in mPreTitles, mPreTitle stays empty, yet the name still
            // loses that prefix.
            for (String preTitle : this$0.mPreTitles) {
                if (title[0].equals(preTitle)) {
                    this$0.mPreTitle = title[0];
                }
            }
        }
        this$0.binding.positionName.edtInfoValue.setText(this$0.mName);
        this$0.binding.positionCompany.tvInfoValue.setText(this$0.mPreTitle);

        String label = data.getLabel();
        this$0.mSiteId = "" + data.getSite_id();
        // Throws NumberFormatException if the site id is not numeric. The same applies to
        // this$0.mRegionId below.
        int siteId = Integer.parseInt(this$0.mSiteId);
        this$0.mRegionId = "" + data.getRegion_id();
        // The cast expects the detail's regionInfo to be a HashMap; a null value passes through it
        // unchanged.
        HashMap<String, Object> regionInfo = (HashMap<String, Object>) data.getRegionInfo();
        if (SystemConst.isHasSite()) {
            if (SystemConst.hasChildRegionListV2()) {
                // Finds the site that owns the job's region now, so it can be compared with the
                // site stored on the job.
                int siteIdByRegion = SystemConst.getSiteIdByRegion(Integer.parseInt(this$0.mRegionId));

                // When the job's region now belongs to a different subsite, the region and
                // trade are reset and the user must choose the area again.
                if (siteId == siteIdByRegion) {
                    if (regionInfo != null) {
                        // 已经迁移直接使用regionInfo
                        this$0.regionInfo = (HashMap<String, Object>) regionInfo;
                        // Replaces the stored label with the name built from regionInfo, so the
                        // area shown further down comes from the migrated data.
                        label = SystemConst.getAddressName(regionInfo);
                    } else {
                        // 没有迁移时沿用label，区域省市县做匹配，拿到各自的id和name生成regionInfo
                        List<String> stringList = SystemConst.search(label);
                        // The region names matched from the old label become a new regionInfo,
                        // while label itself stays as stored.
                        HashMap<String, Object> regionInfoBundle = SystemConst.getRegionInfoBundle(stringList);
                        this$0.regionInfo = regionInfoBundle;
                    }
                } else {
                    this$0.mRegionId = "";
                    this$0.mTradeId = "";
                    label = "全部地区";
                    this$0.regionInfo = new HashMap<>();
                }
            }
            // On the global site the category and trade come straight from the job.
            // this$0.mPositionRightId is set again below whenever category_id is non-empty.
            if (this$0.mSiteId.equals("" + SystemConst.SITE_GLOBAL)) {
                this$0.mPositionRightId = data.getCategory_id();
                this$0.mTradeId = data.getTrading_area_id();
            }
        } else {
            // Without subsites, only the region-list handling applies, and the site and region ids
            // stay as read above.
            if (SystemConst.hasChildRegionListV2()) {
                if (regionInfo != null) {
                    // 已经迁移直接使用regionInfo
                    this$0.regionInfo = (HashMap<String, Object>) regionInfo;
                    label = SystemConst.getAddressName(regionInfo);
                } else {
                    // 没有迁移时沿用label，区域省市县做匹配，拿到各自的id和name生成regionInfo
                    List<String> stringList = SystemConst.search(label);
                    HashMap<String, Object> regionInfoBundle = SystemConst.getRegionInfoBundle(stringList);
                    this$0.regionInfo = regionInfoBundle;
                }
            }
        }

        String categoryId = data.getCategory_id();
        // Only a non-empty category sets both levels and shows them as "parent-child", for example
        // 销售-销售代表. Otherwise the widget keeps its previous text.
        if (!TextUtils.isEmpty(categoryId)) {
            this$0.mPositionLeftId = data.getPcategory_id();
            this$0.mPositionLeftName = data.getPcategory_name();
            this$0.mPositionRightId = data.getCategory_id();
            this$0.mPositionRightName = data.getCategory_name();
            this$0.binding.positionType.tvInfoValue.setText(String.format("%s-%s", this$0.mPositionLeftName, this$0.mPositionRightName));
        }

        // 职位性质
        this$0.mWorkTypeCode = data.getPoss_code();
        // A job with no work-type code is treated as full time.
        if (TextUtils.isEmpty(this$0.mWorkTypeCode)) {
            this$0.mWorkTypeCode = SystemConst.FULL_TIME_CODE;
        }
        // A code that is not in the list falls back to index 0, and get() throws if
        // this$0.mWorkTypeBeans is empty.
        int selectIndex = this$0.getSelectIndex(this$0.mWorkTypeCode, this$0.mWorkTypeBeans);
        this$0.binding.positionNature.tvInfoValue.setText(this$0.mWorkTypeBeans.get(selectIndex).getValue());

        // 薪资待遇
        this$0.mType = data.getSalary_type();
        // An empty salary_type means a full-time salary range; any non-empty value means
        // part-time pay, with the type recording how pay is settled.
        if (TextUtils.isEmpty(this$0.mType)) {
            // 全职
            this$0.mHigh = data.getSalary_high();
            this$0.mLow = data.getSalary_low();
            // Negotiable only when the value equals SystemConst.FACE_TO_FACE; any other value
            // means a real range.
            this$0.mFace = data.getNegotiable() == SystemConst.FACE_TO_FACE;
            this$0.mPartTime = false;
            // Shows the detail's own salary text rather than building it from low and high.
            this$0.binding.salaryRange.tvInfoValue.setText(data.getSalary());
        } else {
            this$0.mPartTime = true;
            // mType already holds the settlement type from salary_type; the unit and low complete
            // the part-time pay, and the activity's getSalaryUnit supplies the shown text.
            this$0.mUnit = data.getSalary_unit();
            this$0.mLow = data.getSalary_low();
            this$0.binding.salaryRange.tvInfoValue.setText(this$0.getSalaryUnit());
        }

        // 招聘人数
        this$0.mPeoples = data.getPeoples();
        this$0.binding.peoples.tvPeopleNum.setText(String.valueOf(this$0.mPeoples));

        // The education code is kept as its string form, so 3 becomes "3"; the display name comes
        // separately from edu_name.
        this$0.mEduCode = String.valueOf(data.getEdu());
        this$0.mEduValue = data.getEdu_name();
        this$0.binding.peoples.tvEduValue.setText(this$0.mEduValue);

        this$0.mWorkExpCode = data.getWork_years();
        this$0.mWorkExpValue = data.getWork_years_name();
        this$0.binding.peoples.tvWoekExpValue.setText(this$0.mWorkExpValue);
        // 职位详情
        this$0.mPositionDesc = data.getContent();
        this$0.binding.positionDescription.tvInfoValue.setText(this$0.mPositionDesc);

        // Both branches set the same label. The trade id below is not assigned when
        // the region block above has cleared the region.
        if (!TextUtils.isEmpty(this$0.mSiteId)) {
            if (this$0.mSiteId.equals(String.valueOf(SystemConst.SITE_GLOBAL))) {
                this$0.binding.positionArea.tvInfoValue.setText(label);
            } else {
                this$0.binding.positionArea.tvInfoValue.setText(label);
            }
        }

        // 商圈
        if (!TextUtils.isEmpty(this$0.mRegionId)) {
            // When a region is present, this writes the same trading_area_id the global-site
            // branch may already have set.
            this$0.mTradeId = data.getTrading_area_id();
        }

        // 工作地点
        String address = data.getAddress();
        if (!TextUtils.isEmpty(address)) {
            // Each contact field below is written only when its value is non-empty; an empty value
            // leaves the field as it was.
            this$0.setEditOrText(this$0.binding.positionWorkAddress, true, address);
        }
        // map
        this$0.mLat = data.getMap_lat();
        this$0.mLng = data.getMap_lng();
        this$0.mAddressId = data.getAddress_id();
        // A non-zero address_id marks an address chosen on the map. In that case the map
        // controls are shown and the field becomes read-only text.
        if (this$0.mAddressId != 0) {
            this$0.mAddressName = data.getAddress();
            this$0.showMap(true);
            // The address is written a second time, after showMap(true), using the same detail
            // address.
            this$0.setEditOrText(this$0.binding.positionWorkAddress, true, this$0.mAddressName);
        }
        // 联系人
        String contactName = data.getContact_name();
        if (!TextUtils.isEmpty(contactName)) {
            this$0.setEditOrText(this$0.binding.positionContact, true, contactName);
        }
        // 电话1
        String contactMobile = data.getContact_mobile();
        if (!TextUtils.isEmpty(contactMobile)) {
            this$0.setEditOrText(this$0.binding.positionPhone1, true, contactMobile);
        }
        // 电话2
        String contactPhone = data.getContact_phone();
        if (!TextUtils.isEmpty(contactPhone)) {
            this$0.setEditOrText(this$0.binding.positionPhone2, true, contactPhone);
        }
        // 应届生
        this$0.mFreshGraduateCode = String.valueOf(data.isFresh_graduate());
        if (!TextUtils.isEmpty(this$0.mFreshGraduateCode)) {
            // Only the text "1" shows 接受; every other value shows 不接受.
            if (this$0.mFreshGraduateCode.equals("1")) {
                this$0.binding.graduate.tvInfoValue.setText("接受");
            } else {
                this$0.binding.graduate.tvInfoValue.setText("不接受");
            }
        }
        // 福利
        this$0.mWelfareIds = data.getWelfare();
        // mWelfareIds keeps the raw welfare value and mWelfares the list. A non-null list replaces
        // the placeholder text with labels showing each item's value.
        this$0.mWelfares = data.getWelfareArray();
        if (this$0.mWelfares != null) {
            this$0.binding.positionWelfare.lvWelfare.setLabels(this$0.mWelfares, (label1, position, welfare) -> welfare.getValue());
            this$0.binding.positionWelfare.tvWelfareValue.setVisibility(View.GONE);
            this$0.binding.positionWelfare.lvWelfare.setVisibility(View.VISIBLE);
        }

        // 邮箱
        String contactEmail = data.getContact_email();
        if (!TextUtils.isEmpty(contactEmail)) {
            this$0.setEditOrText(this$0.binding.email, true, contactEmail);
        }
        // 微信或QQ
        String qq = data.getContact_wechat();
        if (!TextUtils.isEmpty(qq)) {
            this$0.setEditOrText(this$0.binding.qq, true, qq);
        }
        // 联系方式
        String privacyCode = String.valueOf(data.is_privacy());
        // Codes 0, 1 and 2 show 完全公开, 投递可看 and 完全隐藏; any other code leaves the previous text.
        if (!TextUtils.isEmpty(privacyCode)) {
            if (privacyCode.equals("1")) {
                this$0.binding.hide.tvInfoValue.setText("投递可看");
            } else if (privacyCode.equals("2")) {
                this$0.binding.hide.tvInfoValue.setText("完全隐藏");
            } else if (privacyCode.equals("0")) {
                this$0.binding.hide.tvInfoValue.setText("完全公开");
            }
        }
    }
}
