/*
 * Handles a successful avatar upload on the basic-info page: it stores the returned image id in
 * the activity's mAvatarId and shows the uploaded image, cropped to a circle, in the avatar view.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 注册引导--头像上传成功：显示头像并记下图片 id，保存时随基本信息提交。
 */
public class InputBasicInfoAvatarCallback extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding>.OnCallback<UploadImageBean> {

    public final InputBasicInfoActivity this$0;

    /**
     * OnCallback is an inner class of BaseActivity, so the activity is its enclosing instance;
     * this$0 keeps the concrete type so onSuccess can reach its fields.
     */
    public InputBasicInfoAvatarCallback(InputBasicInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(UploadImageBean data) {
        if (data == null) return;
        this$0.mAvatarId = data.getId();
        Glide.with(this$0.getContext()).load(data.getUrl()).apply(new RequestOptions().circleCrop()).into(this$0.binding.avatar.ivInfoAvatar);
    }
}
