/*
 * Handles one finished image upload in a chain of queued uploads. The head of mPreUploadPhotoList
 * is dropped, mPhotoType chooses where the returned image goes, and uploadImage is entered again.
 * The chain therefore advances one photo per response.
 */
package com.zendetor.job.ui.my.company.info;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityCompanyInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class CompanyInfoActivity$2 extends BaseActivity<MainViewModel, ActivityCompanyInfoBinding>.OnCallback<UploadImageBean> {
    public final CompanyInfoActivity this$0;

    public CompanyInfoActivity$2(CompanyInfoActivity companyInfoActivity) {
        companyInfoActivity.super();
        this.this$0 = companyInfoActivity;
    }

    @Override
    public void onSuccess(UploadImageBean uploadImageBean) {
        // The head is the photo just uploaded. The size check keeps an empty queue from throwing.
        if (this.this$0.mPreUploadPhotoList.size() > 0) {
            this.this$0.mPreUploadPhotoList.remove(0);
        }
        // Type 1 is the logo, 2 licences, 3 album and 5 delegate. Any other value only drops the
        // queue head and continues the chain.
        switch (this.this$0.mPhotoType) {
            case 1:
                Glide.with(this.this$0.getContext()).load(uploadImageBean.getUrl()).into(this.this$0.mHeaderCompanyInfoBinding.companyLogo.ivInfoLogo);
                this.this$0.mLogoUrl = uploadImageBean.getUrl();
                // Both URL and id are kept: the URL for display and the id alongside it.
                this.this$0.mLogoId = uploadImageBean.getId();
                break;
            case 2:
                // Inserting at size-1 puts the photo before the trailing upload tile. With
                // [p1,p2,p3,p4,tile], the new photo goes to index 4, giving six items.
                // subList(0,5) then drops the tile, leaving five photos.
                this.this$0.mLicences.add(this.this$0.mLicences.size() - 1, new CompanyInfoPhotoBean(uploadImageBean.getId(), uploadImageBean.getUrl(), false));
                if (this.this$0.mLicences.size() >= 6) {
                    CompanyInfoActivity companyInfoActivity = this.this$0;
                    companyInfoActivity.mLicences = companyInfoActivity.mLicences.subList(0, 5);
                }
                this.this$0.mLicenseAdapter.setList(this.this$0.mLicences);
                break;
            case 3:
                this.this$0.mAlbums.add(this.this$0.mAlbums.size() - 1, new CompanyInfoPhotoBean(uploadImageBean.getId(), uploadImageBean.getUrl(), false));
                // The same cap as licences; size > 5 and size >= 6 are the same test.
                if (this.this$0.mAlbums.size() > 5) {
                    CompanyInfoActivity activity = this.this$0;
                    activity.mAlbums = activity.mAlbums.subList(0, 5);
                }
                this.this$0.mAlbumAdapter.setList(this.this$0.mAlbums);
                break;
            case 5:
                // The single delegate photo replaces whatever was there, including an upload tile.
                this.this$0.mDelegates.clear();
                this.this$0.mDelegates.add(new CompanyInfoPhotoBean(uploadImageBean.getId(), uploadImageBean.getUrl()));
                this.this$0.mDelegateAdapter.setList(this.this$0.mDelegates);
                break;
        }
        // Entered again after every response, so the chain continues with the queue as shortened
        // above.
        this.this$0.uploadImage();
    }
}
