/*
 * Binds each blocked company to a row of item_shield_company, registering the action view so its
 * taps reach the activity's child-click listener.
 */
package com.zendetor.job.ui.my.person.shield;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ShieldCompanyBean;

/**
 * Rows of the blocked companies: name, time blocked, "unblock" action.
 */
public class ShieldCompanyAdapter extends BaseQuickAdapter<ShieldCompanyBean.Items, BaseViewHolder> {

    public ShieldCompanyAdapter() {
        super(R.layout.item_shield_company);
        // Without this registration, taps on the action text would not reach
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.tv_shield_company_edit);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShieldCompanyBean.Items item) {
        holder.setText(R.id.tv_shield_company_name, item.getCompany_name());
        // A missing block time clears the field rather than showing the label with no date.
        holder.setText(R.id.tv_shield_company_time, item.getAddtime() == null ? "" : "屏蔽时间：" + item.getAddtime());
        holder.setText(R.id.tv_shield_company_edit, "解除屏蔽");
    }
}
