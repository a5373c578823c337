/*
 * Binds each company item into the item_company_list row for a BaseQuickAdapter list. Implementing
 * LoadMoreModule gives the adapter the load-more module that the page callback drives.
 */
package com.zendetor.job.ui.person.company.list;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.CompanyListBean;

/**
 * The company list: one row per company (logo, name, number of jobs), paged with load-more;
 * tapping a row opens the company (handled by the screen).
 */
public class CompanyListAdapter extends BaseQuickAdapter<CompanyListBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {

    public CompanyListAdapter() {
        super(R.layout.item_company_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyListBean.ItemsBean item) {
        holder.setText(R.id.tv_company_name, item.getName());
        // The count is joined into fixed text, so a job count of 5 shows 在招职位 5 个.
        holder.setText(R.id.tv_company_jobs, "在招职位 " + item.getJob_count() + " 个");
        // A null logo or an empty URL falls back to the bundled default company drawable;
        // otherwise Glide loads the URL into iv_company_logo.
        Glide.with(getContext()).load(item.getLogo() == null || TextUtils.isEmpty(item.getLogo().getUrl())
                ? R.drawable.avatat_default_company : item.getLogo().getUrl()).into((ImageView) holder.getView(R.id.iv_company_logo));
    }
}
