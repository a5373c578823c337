/*
 * Turns each job response into list rows for JobFragment, dropping jobs already shown in the
 * current paging run. onSuccess records the page number, collects ids into the fragment's shown
 * list and passes the remaining regular items to setListData. setListData replaces the adapter
 * list on page 1 or appends on later pages, then sets the load-more state.
 */
package com.zendetor.job.ui.person.job.list;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.FragmentJobBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;

public class JobFragmentResourceObserver extends BaseFragment<MainViewModel, FragmentJobBinding>.OnCallback<JobBean> {
    public final JobFragment fragment;

    public JobFragmentResourceObserver(JobFragment fragment) {
        // Qualified super call: OnCallback is an inner class of BaseFragment, so the fragment
        // supplies its enclosing instance.
        fragment.super();
        this.fragment = fragment;

    }


    private void setListData(JobBean data, ArrayList<JobBean.Items> listsTemp) {
        // Page 1 rebuilds the list as top items followed by filtered regular items and flags the
        // very first row; with nothing to show, the empty layout appears.
        if (fragment.mJobPageIndex == 1) {
            ArrayList<Object> list = new ArrayList<>();
            if (data.getItemsTop().size() > 0) {
                data.getItemsTop().get(0).setFirst(true);
            } else {
                if (listsTemp.size() > 0) {
                    listsTemp.get(0).setFirst(true);
                }
            }
            list.addAll(data.getItemsTop());
            list.addAll(listsTemp);


            fragment.mJobAdapter.setList(list);
            if (list.size() == 0) {
                fragment.mJobAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            fragment.mJobAdapter.addData(listsTemp);
        }
        // Uses the unfiltered item count, so dropping duplicates does not end paging early: 10
        // returned with 3 repeats adds 7 rows and still completes.
        if (data.getItems().size() < fragment.mJobPageSize) {
            fragment.mJobAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.mJobAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(JobBean data) {
        fragment.mJobPageIndex = data.getPageIndex();
        if (fragment.mJobPageIndex == 1) {
            fragment.mHasBeenShownList.clear();
        }

        ArrayList<JobBean.Items> listsTemp = new ArrayList<>();
        for (ImmediateJobBean.Items item : data.getItemsTop()) {
            // Top items are recorded by info id, so a regular item with the same id is skipped.
            fragment.mHasBeenShownList.add(item.getInfo_id());
        }
        for (JobBean.Items item : data.getItems()) {
            if (!fragment.mHasBeenShownList.contains(item.getId())) {
                listsTemp.add(item);
                fragment.mHasBeenShownList.add(item.getId());
            }
        }
        setListData(data, listsTemp);
    }
}
