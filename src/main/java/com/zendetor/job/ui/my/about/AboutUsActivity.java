/*
 * Sets up the About screen: the title, the app icon loaded through Glide and the installed version
 * name, then one click listener per entry. The back arrow, terms and privacy entries use plain
 * setOnClickListener, while the permission, personal information and third-party sharing lists go
 * through ClickUtils.viewClick. Each listener is constructed with this activity.
 */
package com.zendetor.job.ui.my.about;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAboutUsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

import app.ui.my.about.listeners.AboutUsBackClickListener;
import app.ui.my.about.listeners.PermissionListClickListener;
import app.ui.my.about.listeners.PersonalInfoListClickListener;
import app.ui.my.about.listeners.PrivacyPolicyClickListener;
import app.ui.my.about.listeners.ThirdShareListClickListener;
import app.ui.my.about.listeners.UserAgreementClickListener;

public class AboutUsActivity extends BaseActivity<MainViewModel, ActivityAboutUsBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleAboutUs.tvTitle.setText("关于");
        // Glide.with(this) ties the request to the activity's lifecycle, so the load stops when
        // the screen is destroyed.
        RequestManager requestManager = Glide.with(this);
        // 读取当前应用的图标
        requestManager.load(AppUtils.getAppIcon()).into(binding.ivAboutUsLogo);
        // The label is the current-version prefix followed by the installed app's version name.
        binding.tvAboutUsVer.setText("当前版本 " + AppUtils.getAppVersionName());

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.titleAboutUs.ivLeft.setOnClickListener(new AboutUsBackClickListener(this));
        binding.tvAboutUsTerms.setOnClickListener(new UserAgreementClickListener(this));
        binding.tvAboutUsPrivacy.setOnClickListener(new PrivacyPolicyClickListener(this));
        ClickUtils.viewClick(binding.tvAuthManager, new PermissionListClickListener(this));
        ClickUtils.viewClick(binding.tvPersonalInfoList, new PersonalInfoListClickListener(this));
        ClickUtils.viewClick(binding.tvThirdShareList, new ThirdShareListClickListener(this));

    }

    @Override
    public ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }
}
