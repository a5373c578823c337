/*
 * Fills the company info screen from a loaded CompanyBean, storing each field on the enclosing
 * activity for later editing and writing it into the header, item-list and footer views. The
 * review state decides whether a notice row is shown and what it says. Each photo group (licences,
 * album, video, delegate) is cleared and rebuilt, and an upload tile is appended where room
 * remains. The contact and address items are updated in place and handed to their adapter last,
 * once every value is written.
 */
package com.zendetor.job.ui.my.company.info;

import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;
import app.ui.my.company.info.listeners.CodeValueLabelProvider;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

/**
 * Callback for the company-details request; onSuccess receives the parsed bean and writes its data
 * into fields and views of the enclosing activity.
 */
public class CompanyInfoActivity$1 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<CompanyBean> {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$1(CompanyInfoActivity companyInfoActivity) {
        companyInfoActivity.super();
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSuccess(CompanyBean companyBean) {
        String auth_opinion;
        // Kept on the activity so later actions on the page can read the bean as loaded.
        this.this$0.mCompanyBean = companyBean;
        int auth = companyBean.getAuth();
        // auth 1 hides the notice row. 0 and 3 show a fixed under-review message. Every other
        // value shows the server's opinion, or a fixed not-passed text when that opinion is empty.
        if (auth == 1) {
            this.this$0.mHeaderCompanyInfoBinding.cslCompanyInfoOption.setVisibility(8);
        } else {
            this.this$0.mHeaderCompanyInfoBinding.cslCompanyInfoOption.setVisibility(0);
            if (auth == 0 || auth == 3) {
                this.this$0.mHeaderCompanyInfoBinding.tvCompanyInfoOption.setText("公司信息正在审核中");
            } else {
                String opinion = companyBean.getAuth_opinion();
                if (TextUtils.isEmpty(opinion)) {
                    auth_opinion = "审核未通过";
                } else {
                    auth_opinion = opinion;
                }
                this.this$0.mHeaderCompanyInfoBinding.tvCompanyInfoOption.setText(auth_opinion);
            }
        }
        this.this$0.mName = companyBean.getName();
        this.this$0.mHeaderCompanyInfoBinding.companyName.tvInfoValue.setText(this.this$0.mName);
        this.this$0.mShortName = companyBean.getShort_name();
        this.this$0.mHeaderCompanyInfoBinding.companyShortName.tvInfoValue.setText(this.this$0.mShortName);
        // With no logo in the bean, mLogoUrl keeps whatever value it already held.
        if (companyBean.getLogo() != null) {
            this.this$0.mLogoUrl = companyBean.getLogo().getUrl();
        }
        // The text placeholder is VISIBLE (0) only when there is no logo URL; otherwise it is
        // INVISIBLE (4), so it still keeps its space in the row.
        this.this$0.mHeaderCompanyInfoBinding.companyLogo.tvInfoValue.setVisibility(TextUtils.isEmpty(this.this$0.mLogoUrl) ? 0 : 4);
        // An empty URL loads the bundled default company avatar instead of a remote image.
        Glide.with(this.this$0.getContext()).load(TextUtils.isEmpty(this.this$0.mLogoUrl) ? Integer.valueOf(R.drawable.avatat_default_company) : this.this$0.mLogoUrl).into(this.this$0.mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo);
        this.this$0.mHeaderCompanyInfoBinding.companyLogo.cvInfoLogo.setVisibility(0);
        String companyType;
        // Both subarea and category must be present with names. Otherwise the row shows an empty
        // string, and the stored left/right ids and names keep their earlier values.
        if (companyBean.getSubarea() == null || TextUtils.isEmpty(companyBean.getSubarea().getName()) || companyBean.getCategory() == null || TextUtils.isEmpty(companyBean.getCategory().getName())) {
            companyType = "";
        } else {
            this.this$0.mCompanyTypeLeftName = companyBean.getSubarea().getName();
            this.this$0.mCompanyTypeLeftId = String.valueOf(companyBean.getSubarea().getId());
            this.this$0.mCompanyTypeRightName = companyBean.getCategory().getName();
            this.this$0.mCompanyTypeRightId = String.valueOf(companyBean.getCategory().getId());
            // E.g. subarea "A" and category "B" give "A-B".
            companyType = this.this$0.mCompanyTypeLeftName + "-" + this.this$0.mCompanyTypeRightName;
        }
        this.this$0.mHeaderCompanyInfoBinding.companyType.tvInfoValue.setText(companyType);
        // The scale code is kept for saving, while the row shows the readable scale_value.
        this.this$0.mScale = companyBean.getScale();
        this.this$0.mHeaderCompanyInfoBinding.companyScale.tvInfoValue.setText(companyBean.getScale_value());
        this.this$0.mWelfareIds = companyBean.getWelfare();
        // Welfare labels appear only when welfare_value is non-null; otherwise the plain text view
        // is shown and the label view is GONE.
        if (companyBean.getWelfare_value() != null) {
            this.this$0.mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(8);
            this.this$0.mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(0);
            this.this$0.mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setLabels(SystemConst.getWelfare(companyBean.getWelfare_value()), CodeValueLabelProvider.INSTANCE);
        } else {
            this.this$0.mHeaderCompanyInfoBinding.companyWelfare.tvWelfareValue.setVisibility(0);
            this.this$0.mHeaderCompanyInfoBinding.companyWelfare.lvWelfare.setVisibility(8);
        }
        // Cleared first so that a reload does not duplicate photos.
        this.this$0.mLicences.clear();
        this.this$0.mLicenceIds = companyBean.getCertificate_id();
        for (CompanyBean.Certificate certificate : companyBean.getCertificate()) {
            this.this$0.mLicences.add(new CompanyInfoPhotoBean(certificate.getId(), certificate.getUrl(), false));
        }
        // The upload tile is added only below five photos. Three certificates give four items
        // (three photos plus the tile); five give five photos and no tile.
        if (this.this$0.mLicences.size() < 5) {
            this.this$0.mLicences.add(new CompanyInfoUploadBean());
        }
        this.this$0.mLicenseAdapter.setList(this.this$0.mLicences);
        ((CompanyInfoItemBean) this.this$0.mInfoItemBeans.get(0)).setValue(companyBean.getContact_name());
        ((CompanyInfoItemBean) this.this$0.mInfoItemBeans.get(1)).setValue(companyBean.getMobile());
        ((CompanyInfoItemBean) this.this$0.mInfoItemBeans.get(2)).setValue(companyBean.getPhone());
        ((CompanyInfoItemBean) this.this$0.mInfoItemBeans.get(3)).setValue(companyBean.getEmail());
        ((CompanyInfoItemBean) this.this$0.mInfoItemBeans.get(4)).setValue(companyBean.getQq());
        // The items at indices 0 to 4 now hold contact name, mobile, phone, email and QQ, and
        // index 6 is written below, so mInfoItemBeans must already hold at least seven items.
        // mRegionId comes from region when that is non-zero. A present regionInfo then overrides
        // it with its code and also sets mSiteId. With region 0 and no regionInfo, both ids keep
        // their earlier values.
        if (companyBean.getRegion() != 0) {
            this.this$0.mRegionId = String.valueOf(companyBean.getRegion());
        }
        if (companyBean.getRegionInfo() != null) {
            this.this$0.mSiteId = String.valueOf(companyBean.getRegionInfo().getSite_id());
            this.this$0.mRegionId = String.valueOf(companyBean.getRegionInfo().getCode());
        }
        // Debug log only; it has no effect on state.
        LogUtils.v("--------data.getRegion()    : " + companyBean.getRegion() + "     data.getRegionInfo():" + (companyBean.getRegionInfo() != null ? companyBean.getRegionInfo().getCode() : null));
        ((CompanyInfoItemBean) this.this$0.mInfoItemBeans.get(5)).setValue(SystemConst.getResumeRegionName(companyBean.getRegion()));
        ((CompanyInfoItemBean) this.this$0.mInfoItemBeans.get(6)).setValue(companyBean.getAddress());
        this.this$0.mDesc = companyBean.getIntro();
        this.this$0.mFooterCompanyInfoBinding.companyDesc.tvInfoValue.setText(this.this$0.mDesc);
        // The album group is rebuilt the same way as licences: cleared, filled from
        // elegantDemeanour, and given an upload tile below five photos.
        this.this$0.mAlbums.clear();
        this.this$0.mAlbumIds = companyBean.getElegant_demeanour();
        // default_img is stored in text form via String.valueOf.
        this.this$0.mDefaultAlbum = String.valueOf(companyBean.getDefault_img());
        List<CompanyBean.ElegantDemeanour> elegantDemeanour = companyBean.getElegantDemeanour();
        for (CompanyBean.ElegantDemeanour demeanour : elegantDemeanour) {
            this.this$0.mAlbums.add(new CompanyInfoPhotoBean(demeanour.getId(), demeanour.getUrl(), false));
        }
        if (this.this$0.mAlbums.size() < 5) {
            this.this$0.mAlbums.add(new CompanyInfoUploadBean());
        }
        this.this$0.mAlbumAdapter.setList(this.this$0.mAlbums);
        // The video group always ends with exactly one item, either the parsed video or an upload
        // tile.
        this.this$0.mVideos.clear();
        if (companyBean.getDefault_video() != null) {
            // default_video is a URL-encoded "key=value&key=value" string carrying the cover and url
            HashMap hashMap = new HashMap();
            // Each pair is split on "="; a pair without a value after it maps to an empty
            // string. Later duplicate keys overwrite earlier ones.
            String[] split = URLDecoder.decode(companyBean.getDefault_video()).split("&");
            for (String str : split) {
                // A value that itself contains "=" keeps only the text up to that next "=".
                String[] keyValue = str.split("=");
                hashMap.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                Log.d("CompanyInfoActivity", "onSuccess: " + str);
            }
            // A missing cover or url key yields null. Id 0 is passed for the video item.
            this.this$0.mVideos.add(new CompanyInfoPhotoBean(0, (String) hashMap.get("cover"), (String) hashMap.get("url")));
        } else {
            this.this$0.mVideos.add(new CompanyInfoUploadBean());
        }
        this.this$0.mVideoAdapter.setList(this.this$0.mVideos);
        // Delegates are touched only when showDelegate is set; otherwise mDelegates and its
        // adapter keep their prior contents.
        if (this.this$0.showDelegate) {
            this.this$0.mDelegates.clear();
            // mDelegateIds changes only for a non-zero missive_pic.
            if (companyBean.getMissive_pic() != 0) {
                this.this$0.mDelegateIds = String.valueOf(companyBean.getMissive_pic());
            }
            if (companyBean.getMissivePic() != null) {
                this.this$0.mDelegates.add(new CompanyInfoPhotoBean(companyBean.getMissivePic().getId(), companyBean.getMissivePic().getUrl()));
            } else {
                this.this$0.mDelegates.add(new CompanyInfoUploadBean());
            }
            this.this$0.mDelegateAdapter.setList(this.this$0.mDelegates);
        }
        // Set last, so the adapter receives the info items with all values written above.
        this.this$0.mBinderAdapter.setList(this.this$0.mInfoItemBeans);
    }
}
