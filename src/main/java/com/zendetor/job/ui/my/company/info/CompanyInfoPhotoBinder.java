/*
 * Draws one tile in the company info photo lists. It loads the image URL center-cropped with
 * rounded corners, shows a play icon for entries carrying a video and shows a delete icon when
 * requested.
 */
package com.zendetor.job.ui.my.company.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.databinding.ItemCompanyInfoPhotoBinding;
import com.zendetor.job.utils.DensityUtil;

public class CompanyInfoPhotoBinder extends QuickViewBindingItemBinder<CompanyInfoPhotoBean, ItemCompanyInfoPhotoBinding> {
    @Override
    public void convert(BinderVBHolder<ItemCompanyInfoPhotoBinding> binderVBHolder, CompanyInfoPhotoBean companyInfoPhotoBean) {
        // Glide applies the transforms in order, so the corners are rounded on the already-cropped
        // image. The 4 dp radius passes through DensityUtil.dp2px.
        Glide.with(getContext()).load(companyInfoPhotoBean.getUrl()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 4.0f)))).into(binderVBHolder.getViewBinding().ivPhoto);
        // TextUtils.isEmpty treats null as empty, so only a non-empty video string shows the play
        // icon.
        if (TextUtils.isEmpty(companyInfoPhotoBean.getVideo())) {
            binderVBHolder.getViewBinding().ivPlay.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().ivPlay.setVisibility(View.VISIBLE);
        }
        // 0 is VISIBLE and 8 is GONE, so a hidden delete icon takes no space.
        binderVBHolder.getViewBinding().ivPhotoDelete.setVisibility(companyInfoPhotoBean.isShowDelete() ? 0 : 8);
    }

    @Override
    public ItemCompanyInfoPhotoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        return ItemCompanyInfoPhotoBinding.inflate(layoutInflater, viewGroup, false);
    }
}
