/*
 * Shows a banner of guide images taken from the saved app config, with enter and skip controls.
 * initData pairs each image URL with an empty title so the two lists given to the banner have the
 * same length. setListener wires both controls to one click listener. WelcomeActivity opens this
 * page for a result and waits for that result before it goes on.
 */
package com.zendetor.job.ui.welcome;

import android.os.Bundle;

import app.welcome.callbacks.GuideBannerClickListener;
import app.welcome.callbacks.GuideBannerImageLoader;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityGuideBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity<MainViewModel, ActivityGuideBinding> {

    private List<ConfigBean.AppGuideImage> mGuideImages;
    private List<String> mNames;
    private List<String> mUrls;

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(GuideActivity.class, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mGuideImages = SystemConst.getConfig().getAppGuideImage();

        mUrls = new ArrayList<>();
        mNames = new ArrayList<>();

        // There is no null check here; the caller in WelcomeActivity opens this page only when the
        // image list is non-null and non-empty.
        for (ConfigBean.AppGuideImage item : mGuideImages) {
            mUrls.add(item.getUrl());
            mNames.add("");
        }

        binding.guide.setAdapter(new GuideBannerImageLoader(this));
        binding.guide.setData(mUrls, mNames);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.guide.setEnterSkipViewIdAndDelegate(R.id.bt_enter, R.id.tv_skip, new GuideBannerClickListener(this));
    }

    @Override
    public ActivityGuideBinding getViewBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }
}
