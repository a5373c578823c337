/*
 * Binds each resume item to an item_company_resumes row, putting its name and info text into the
 * two text views. LoadMoreModule gives the adapter the paging footer that the resumes fragment
 * drives.
 */
package com.zendetor.job.ui.company.resumes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumesBean;

/**
 * Rows of the talent list: name and summary line.
 */
public class CompanyResumesAdapter extends BaseQuickAdapter<ResumesBean.Items, BaseViewHolder> implements LoadMoreModule {

    public CompanyResumesAdapter() {
        super(R.layout.item_company_resumes);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResumesBean.Items item) {
        holder.setText(R.id.tv_resume_name, item.getName());
        holder.setText(R.id.tv_resume_info, item.getInfo());
    }
}
