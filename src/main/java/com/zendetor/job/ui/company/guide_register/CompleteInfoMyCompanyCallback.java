/*
 * Copies the server's company into CompanyCompleteInfoActivity. It stores the values the later
 * submit reads (mCompanyBean, mLogoUrl, mShortName, mWelfareIds, mRegionId, mAlbumIds,
 * mDefaultAlbum) and fills the matching views of the activity's binding. The album list mAlbums is
 * rebuilt from nothing and handed to mAlbumAdapter, ending with an upload tile while there is room
 * for more photos.
 */
package com.zendetor.job.ui.company.guide_register;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.ui.MainViewModel;

import app.company.register.listener.CompleteInfoLabelTextProvider;

/**
 * The company as the server holds it: fills logo, short name, welfare, region and album, and keeps
 * the album ids and default image so the submit only sends what changed.
 */
public class CompleteInfoMyCompanyCallback extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding>.OnCallback<CompanyBean> {

    public final CompanyCompleteInfoActivity this$0;

    public CompleteInfoMyCompanyCallback(CompanyCompleteInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(CompanyBean data) {
        CompanyCompleteInfoActivity a = this$0;
        ActivityCompanyCompleteInfoBinding b = a.binding;
        a.mCompanyBean = data;
        // A null logo or an empty URL leaves mLogoUrl and the placeholder text as they were.
        if (data.getLogo() != null && !TextUtils.isEmpty(data.getLogo().getUrl())) {
            a.mLogoUrl = data.getLogo().getUrl();
            b.companyLogo.tvInfoValue.setVisibility(View.INVISIBLE);
            Glide.with(a.getContext()).load(a.mLogoUrl).into(b.companyLogo.ivInfoLogo);
        }
        a.mShortName = data.getShort_name();
        b.includeCompanyNickname.tvInfoValue.setText(a.mShortName);
        a.mWelfareIds = data.getWelfare();
        // Labels replace the placeholder only when there is at least one welfare value;
        // mWelfareIds is taken as it comes, even when null.
        if (data.getWelfare_value() != null && !data.getWelfare_value().isEmpty()) {
            b.includeCompanyWelfare.lvWelfare.setLabels(SystemConst.getWelfare(data.getWelfare_value()), CompleteInfoLabelTextProvider.instance);
            b.includeCompanyWelfare.tvWelfareValue.setVisibility(View.GONE);
            b.includeCompanyWelfare.lvWelfare.setVisibility(View.VISIBLE);
        }
        // Region 0 counts as unset, so mRegionId and the region text keep their previous values.
        if (data.getRegion() != 0) {
            a.mRegionId = String.valueOf(data.getRegion());
            b.includeCompanyZoom.tvInfoValue.setText(SystemConst.getResumeRegionName(data.getRegion()));
        }
        // The map section is shown only when the company has a non-empty address.
        a.showMap(!TextUtils.isEmpty(data.getAddress()));
        // Cleared before refilling, so a second reply replaces the photos instead of appending
        // them again.
        a.mAlbums.clear();
        a.mAlbumIds = data.getElegant_demeanour();
        // String.valueOf always yields a non-null string here, whatever default_img holds.
        a.mDefaultAlbum = String.valueOf(data.getDefault_img());
        if (data.getElegantDemeanour() != null) {
            for (CompanyBean.ElegantDemeanour photo : data.getElegantDemeanour()) {
                a.mAlbums.add(new CompanyInfoPhotoBean(photo.getId(), photo.getUrl(), false));
            }
        }
        // Five is the photo limit. With 0 to 4 photos an upload tile becomes the last item, so 3
        // photos give 4 items; with 5 photos no tile is added.
        if (a.mAlbums.size() < 5) {
            a.mAlbums.add(new CompanyInfoUploadBean());
        }
        a.mAlbumAdapter.setList(a.mAlbums);
    }
}
