/*
 * Answers one company-list request for CompanyFragment by writing the items into the fragment's
 * adapter. The fragment's mPageIndex picks replace or append, and mPageSize decides whether
 * load-more can go on. onCompleted ends the pull-to-refresh spinner.
 */
package com.zendetor.job.ui.person.company.list;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.databinding.FragmentCompanyBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 公司列表--一页公司: page 1 replaces the list, later pages append.
 */
public class CompanyListPageCallback extends BaseFragment<MainViewModel, FragmentCompanyBinding>.OnCallback<CompanyListBean> {

    /**
     * The fragment whose adapter, page fields and refresh layout this callback reads and updates.
     */
    public final CompanyFragment this$0;

    public CompanyListPageCallback(CompanyFragment companyFragment) {
        // OnCallback is an inner class of BaseFragment, so its constructor must be called on the
        // fragment instance.
        companyFragment.super();
        this.this$0 = companyFragment;
    }

    @Override
    public void onSuccess(CompanyListBean data) {
        if (this$0.mPageIndex == 1) {
            this$0.mAdapter.setList(data.getItems());
            if (data.getItems().isEmpty()) {
                // The empty view is only set for an empty first page; an empty later page just
                // appends nothing.
                this$0.mAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            this$0.mAdapter.addData(data.getItems());
        }
        // A short page means no more data. With mPageSize 10, 7 items ends load-more, while 10
        // items lets the next page be requested.
        if (data.getItems().size() < this$0.mPageSize) {
            this$0.mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            this$0.mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onCompleted() {
        // The refresh layout may not exist, so a null check guards it before the spinner is
        // stopped.
        if (this$0.mSwipeRefreshLayout != null) {
            this$0.mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
