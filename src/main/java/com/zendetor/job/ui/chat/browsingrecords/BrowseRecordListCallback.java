/*
 * Puts one page of browsing records into the fragment's adapter. Missing data is treated as an
 * empty list, and the empty view is shown when nothing is left.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.databinding.FragmentBrowsingRecordsBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;

/**
 * 浏览记录 -- the records of this list.
 */
public class BrowseRecordListCallback extends BaseFragment<MainViewModel, FragmentBrowsingRecordsBinding>.OnCallback<BrowseListBean> {

    public final BrowsingRecordsFragment this$0;

    public BrowseRecordListCallback(BrowsingRecordsFragment fragment) {
        fragment.super();
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(BrowseListBean data) {
        // Both a null bean and a bean with null items become an empty ArrayList, so setList always
        // receives a list and the old rows are replaced.
        this$0.mAdapter.setList(data == null || data.getItems() == null ? new ArrayList<>() : data.getItems());
        if (this$0.mAdapter.getData().isEmpty()) {
            // The empty view is attached only when the result is empty. When a bean has three
            // items, this branch is skipped.
            this$0.mAdapter.setEmptyView(R.layout.empty);
        }
    }
}
