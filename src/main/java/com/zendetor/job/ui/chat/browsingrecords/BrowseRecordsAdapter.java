/*
 * Binds browsing records to rows. The constructor's list type decides which of the two delete
 * icons is visible, and both icons are registered for child clicks so the fragment's click
 * listener receives taps on either.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.base.BrowseListBean;

/**
 * Rows of one browsing-records list: name, time and the delete icon of that list.
 */
public class BrowseRecordsAdapter extends BaseQuickAdapter<BrowseListBean.ItemsBean, BaseViewHolder> {

    private final int mType;

    public BrowseRecordsAdapter(int type) {
        super(R.layout.item_browse_record);
        mType = type;
        // Child clicks reach the adapter's listener only for view ids registered here.
        addChildClickViewIds(R.id.iv_delete_icon, R.id.iv_delete_icon_my);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrowseListBean.ItemsBean item) {
        holder.setText(R.id.tv_browse_name, item.getName());
        // A null time is shown as empty text, not as the string "null".
        holder.setText(R.id.tv_browse_time, item.getAddtime() == null ? "" : item.getAddtime());
        // Each icon shows on one list only. iv_delete_icon shows for FOLLOW_ME (1) and
        // iv_delete_icon_my for FOLLOWING (2), so the tapped id tells which list's delete applies.
        holder.setGone(R.id.iv_delete_icon, mType != BrowsingRecordsFragment.FOLLOW_ME);
        holder.setGone(R.id.iv_delete_icon_my, mType != BrowsingRecordsFragment.FOLLOWING);
    }
}
