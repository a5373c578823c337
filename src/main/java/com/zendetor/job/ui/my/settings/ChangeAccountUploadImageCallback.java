/*
 * Takes the result of uploading a picked picture on the change-account screen. Glide shows the
 * picture, round-cropped, in the avatar view. The uploaded image's id is then saved to the server
 * through the view model.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.bean.UploadImageBean;
import java.util.HashMap;

public class ChangeAccountUploadImageCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<UploadImageBean> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountUploadImageCallback(ChangeAccountInfoActivity activity) {
        // OnCallback is an inner class of BaseActivity, so it needs the activity as its enclosing
        // instance before the field can be set.
        activity.super();
        this.this$0 = activity;
    }

    /**
     * The picked picture was uploaded: show it and save it as the avatar, the company logo
     * (logo_id) for a company account, else the resume photo (user_photo).
     */
    @Override
    public void onSuccess(UploadImageBean data) {
        Glide.with(this$0).load(data.getUrl()).apply(RequestOptions.circleCropTransform()).into(this$0.binding.ivAvatar);
        HashMap<String, Object> params = new HashMap<>();
        // Only the uploaded id is sent, never the URL. The account type decides which view-model
        // request carries it.
        if (this$0.isCompanyAccount()) {
            params.put("logo_id", data.getId());
            this$0.mViewModel.changeCompanyInfo(params);
        } else {
            params.put("user_photo", data.getId());
            this$0.mViewModel.changeResume(params);
        }
    }
}
