/*
 * Handles each finished image upload on the company info screen and then calls uploadImage again,
 * so picked images in mPreUploadPhotoList are sent one after another. mPhotoType, held by the
 * activity, decides whether the result becomes the logo or an album photo.
 */
package com.zendetor.job.ui.company.guide_register;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityCompanyCompleteInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * One picked image uploaded: a logo (mPhotoType 1) is shown and its id kept for the submit; an
 * album photo (3) goes before the trailing upload tile, at most five photos. The next picked image
 * is then uploaded.
 */
public class CompleteInfoUploadImageCallback extends BaseActivity<MainViewModel, ActivityCompanyCompleteInfoBinding>.OnCallback<UploadImageBean> {

    public final CompanyCompleteInfoActivity this$0;

    public CompleteInfoUploadImageCallback(CompanyCompleteInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(UploadImageBean data) {
        // Drops the front entry of the queue; the size check keeps an empty queue from throwing.
        if (this$0.mPreUploadPhotoList.size() > 0) {
            this$0.mPreUploadPhotoList.remove(0);
        }
        if (this$0.mPhotoType == 1) {
            this$0.mLogoUrl = data.getUrl();
            this$0.mLogoId = data.getId();
            this$0.binding.companyLogo.tvInfoValue.setVisibility(android.view.View.INVISIBLE);
            Glide.with(this$0.getContext()).load(data.getUrl()).into(this$0.binding.companyLogo.ivInfoLogo);
        } else if (this$0.mPhotoType == 3) {
            // The new photo goes before the last item, which is the upload tile; on an empty list
            // the index falls back to 0.
            this$0.mAlbums.add(Math.max(this$0.mAlbums.size() - 1, 0), new CompanyInfoPhotoBean(data.getId(), data.getUrl(), false));
            // Example: 4 photos plus the tile make 5 items. The insert makes 6, and keeping the
            // first 5 leaves 5 photos and drops the tile.
            if (this$0.mAlbums.size() > 5) {
                this$0.mAlbums = this$0.mAlbums.subList(0, 5);
            }
            this$0.mAlbumAdapter.setList(this$0.mAlbums);
        }
        this$0.uploadImage();
    }
}
