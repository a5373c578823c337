/*
 * Success handler for the auto refresh setting. It shows a short success toast and calls changed
 * on PositionsPageFragment, which posts a ReleaseEvent. The reply body is ignored; only success
 * triggers the toast and the post.
 */
package com.zendetor.job.ui.company.position.list;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentPositionsPageBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 自动刷新设置: toast and reload every page.
 */
public class PositionsPageAutoRefreshCallback extends BaseFragment<MainViewModel, FragmentPositionsPageBinding>.OnCallback<Object> {

    public final PositionsPageFragment this$0;

    public PositionsPageAutoRefreshCallback(PositionsPageFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("设置成功");
        this$0.changed();
    }
}
