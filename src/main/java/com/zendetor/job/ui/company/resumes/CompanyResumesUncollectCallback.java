/*
 * After a resume is removed from the favourites, shows a short toast and reloads the resume list
 * so that the entry drops out of it.
 */
package com.zendetor.job.ui.company.resumes;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 取消收藏: toast and reload.
 */
public class CompanyResumesUncollectCallback extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding>.OnCallback<Object> {

    public final CompanyResumesFragment this$0;

    public CompanyResumesUncollectCallback(CompanyResumesFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showShort("取消收藏");
        // The data returned is ignored; the whole list is fetched again rather than one row being
        // removed.
        this$0.onRefresh();
    }
}
