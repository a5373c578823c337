/*
 * Receives the guide list for the home fragment and, only for a visitor who is not logged in,
 * shows the first guide's message in the bottom bar. Tapping the bar opens a login prompt dialog,
 * and tapping the close icon hides the bar again.
 */
package com.zendetor.job.ui.home;

import android.view.View;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.utils.DialogUtils;
import app.home.callback.HomeLoginPromptListener;
import java.util.List;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 新手指引 (getGuideList): for visitors, the first guide's message in the bottom bar, leading to login.
 */
public class HomeGuideListCallback extends BaseFragment<MainViewModel, FragmentHomeBinding>.OnCallback<List<GuideBean>> {

    public final HomeFragment this$0;

    public HomeGuideListCallback(HomeFragment homeFragment) {
        // OnCallback is an inner class of BaseFragment, so the fragment instance must qualify the
        // super call.
        homeFragment.super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onSuccess(List<GuideBean> data) {
        // An empty list or a logged-in user leaves the bottom bar as it was, so logged-in users
        // never get this tip.
        if (data == null || data.isEmpty() || this$0.isLogin()) {
            return;
        }
        String message = data.get(0).getMessage();
        this$0.binding.bottomTips.tvTips.setText(message);
        this$0.binding.bottomTips.csl.setVisibility(View.VISIBLE);
        this$0.binding.bottomTips.csl.setOnClickListener(v -> DialogUtils.showMessage(this$0.mContext, "提示",
                "登录后查看更多职位", "去登录", "取消", new HomeLoginPromptListener(this$0)));
        this$0.binding.bottomTips.ivClose.setOnClickListener(v -> this$0.binding.bottomTips.csl.setVisibility(View.GONE));
    }
}
