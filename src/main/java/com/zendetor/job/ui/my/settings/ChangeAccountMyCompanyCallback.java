/*
 * Shows a company account's logo as the round avatar on the change account screen, loaded by Glide
 * from the logo's URL with a circle crop.
 */
package com.zendetor.job.ui.my.settings;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.bean.CompanyBean;

public class ChangeAccountMyCompanyCallback extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding>.OnCallback<CompanyBean> {

    public final ChangeAccountInfoActivity this$0;

    public ChangeAccountMyCompanyCallback(ChangeAccountInfoActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** A company account's avatar is the company logo: shown on the account screen. */
    @Override
    public void onSuccess(CompanyBean data) {
        // With no logo the avatar view keeps whatever it showed before.
        if (data.getLogo() != null) {
            // Bound to the activity through Glide.with, so the load is dropped if the screen is
            // destroyed first.
            Glide.with(this$0).load(data.getLogo().getUrl()).apply(RequestOptions.circleCropTransform())
                    .into(this$0.binding.ivAvatar);
        }
    }
}
