/*
 * Lists the companies found by a search. Whether a company counts as blocked depends only on
 * whether its id is in blockedIds. Callbacks outside this class refill blockedIds and then redraw
 * the adapter.
 */
package com.zendetor.job.ui.my.person.shield;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ShieldCompanySearchBean;

import java.util.HashSet;
import java.util.Set;

/**
 * Companies found by the search; the action reads "屏蔽" or "解除屏蔽" by whether the company is
 * already blocked.
 */
public class ShieldCompanySearchAdapter extends BaseQuickAdapter<ShieldCompanySearchBean, BaseViewHolder> {

    /** Ids of the companies the user has blocked. */
    public final Set<Integer> blockedIds = new HashSet<>();

    /**
     * Reuses the blocked-list row layout and registers its action view for child clicks, as the
     * blocked list does.
     */
    public ShieldCompanySearchAdapter() {
        super(R.layout.item_shield_company);
        addChildClickViewIds(R.id.tv_shield_company_edit);
    }

    public boolean isBlocked(ShieldCompanySearchBean item) {
        // Compares the search result's id with the company ids taken from the blocked list. A
        // company blocked by someone else's action shows as unblocked until that list is reloaded.
        return blockedIds.contains(item.getId());
    }

    @Override
    protected void convert(BaseViewHolder holder, ShieldCompanySearchBean item) {
        holder.setText(R.id.tv_shield_company_name, item.getName());
        // The time field of the shared layout is used for the blocked mark, and is empty
        // otherwise.
        holder.setText(R.id.tv_shield_company_time, isBlocked(item) ? "已屏蔽" : "");
        holder.setText(R.id.tv_shield_company_edit, isBlocked(item) ? "解除屏蔽" : "屏蔽");
    }
}
