/*
 * Binds JobReleaseBean.Items rows for one PositionsPageFragment. The page status, fixed when the
 * adapter is made, decides which action buttons a row shows and what the top button says.
 */
package com.zendetor.job.ui.company.position.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobReleaseBean;

/**
 * Rows of a position page: the title and the actions the page type allows.
 */
public class PositionReleaseAdapter extends BaseQuickAdapter<JobReleaseBean.Items, BaseViewHolder> {

    private final int mStatus;

    public PositionReleaseAdapter(int status) {
        super(R.layout.item_position_release);
        mStatus = status;
        // Registers the five action views, so taps on them reach the page's child click listener
        // instead of its row click listener.
        addChildClickViewIds(R.id.tv_position_refresh, R.id.tv_position_auto_refresh, R.id.tv_position_top,
                R.id.tv_position_stop, R.id.tv_position_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobReleaseBean.Items item) {
        holder.setText(R.id.tv_position_title, item.getTitle());
        // On the stopped page only delete stays visible. setGone with false shows the view again,
        // which matters because rows are recycled.
        boolean stopped = mStatus == PositionsPageFragment.STATUS_STOP;
        holder.setGone(R.id.tv_position_refresh, stopped);
        holder.setGone(R.id.tv_position_auto_refresh, stopped);
        holder.setGone(R.id.tv_position_top, stopped);
        holder.setGone(R.id.tv_position_stop, stopped);
        // The top page offers cancel top; the hiring page offers top.
        holder.setText(R.id.tv_position_top, mStatus == PositionsPageFragment.STATUS_TOP ? "取消置顶" : "置顶");
    }
}
