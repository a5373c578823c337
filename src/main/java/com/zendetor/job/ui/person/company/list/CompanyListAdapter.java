package com.zendetor.job.ui.person.company.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.CompanyListBean;

/**
 * The company list: one row per company, paged with load-more; tapping a row opens the company
 * (handled by the screen).
 */
public class CompanyListAdapter extends BaseQuickAdapter<CompanyListBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {

    public CompanyListAdapter() {
        super(R.layout.item_company_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyListBean.ItemsBean item) {
        // The bean carries only the company id so far; the row shows its layout only.
    }
}
