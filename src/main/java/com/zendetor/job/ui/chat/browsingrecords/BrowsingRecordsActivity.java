/*
 * Hosts the two browsing-record lists in a ViewPager. mTypes maps each page index to a list type,
 * which the pager uses to create each page's fragment. The two tab labels move the pager, and each
 * page change recolors the labels through selectTab. The activity loads no data itself.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityBrowsingRecordsBinding;
import com.zendetor.job.ui.MainViewModel;

import app.chat.browsingrecords.callbacks.BrowsingRecordsBackClickListener;

/**
 * 浏览记录: two tabs, who viewed me and what I viewed.
 */
public class BrowsingRecordsActivity extends BaseActivity<MainViewModel, ActivityBrowsingRecordsBinding> {

    /**
     * Page 0 is FOLLOW_ME and page 1 is FOLLOWING. The tab clicks and the selectTab indexes rely
     * on this order, and the pager's page count is taken from this array's length.
     */
    private final int[] mTypes = {BrowsingRecordsFragment.FOLLOW_ME, BrowsingRecordsFragment.FOLLOWING};

    public static void skipTo(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), BrowsingRecordsActivity.class));
    }

    @Override
    public ActivityBrowsingRecordsBinding getViewBinding() {
        return ActivityBrowsingRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("浏览记录");
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state, and the neighbouring page is kept only started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return BrowsingRecordsFragment.newInstance(mTypes[position]);
            }

            @Override
            public int getCount() {
                return mTypes.length;
            }
        });
        // onPageSelected does not fire for the page shown at start, so the initial label colors
        // are set here.
        selectTab(0);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new BrowsingRecordsBackClickListener(this));
        // The labels only move the pager. Their colors change through the page-change listener, so
        // swiping and tapping follow the same path.
        binding.tvFollowMe.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.tvFollowing.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        // The selected label turns dark and the other turns grey. For example, position 1 makes
        // tvFollowMe grey and tvFollowing dark.
        binding.tvFollowMe.setTextColor(position == 0 ? Color.parseColor("#FF333333") : Color.parseColor("#FF999999"));
        binding.tvFollowing.setTextColor(position == 1 ? Color.parseColor("#FF333333") : Color.parseColor("#FF999999"));
    }
}
