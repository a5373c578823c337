/*
 * Reruns a past search when a history row is tapped. The row's value opens the results screen,
 * fills the search box and becomes the keyword.
 */
package search.listeners;

import android.view.View;

import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.search.SearchResultActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SearchHistoryItemClickListener implements OnItemClickListener {
    public final SearchActivity activity;

    public SearchHistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast assumes the history adapter holds only CodeValueBean items.
        CodeValueBean item = (CodeValueBean) baseQuickAdapter.getItem(position);
        // Navigation uses the item's value directly, not the field's text, so setting the box
        // afterwards does not change what is searched.
        SearchResultActivity.skipTo(activity, item.getValue());
        activity.binding.etSearch.setText(item.getValue());
        activity.setKeyWord(item.getValue());
    }
}
