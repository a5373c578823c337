/*
 * Searches for a tapped suggestion the same way a history tap does. The row's value opens the
 * results screen, is written into the search box and is stored as the keyword.
 */
package search.listeners;

import android.view.View;

import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.search.SearchResultActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SearchSuggestionClickListener implements OnItemClickListener {
    public final SearchActivity activity;

    public SearchSuggestionClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast assumes the suggestion adapter holds only CodeValueBean items.
        CodeValueBean item = (CodeValueBean) baseQuickAdapter.getItem(position);
        // The results screen gets the item's value before the box text changes, so the search does
        // not depend on the field.
        SearchResultActivity.skipTo(activity, item.getValue());
        activity.binding.etSearch.setText(item.getValue());
        activity.setKeyWord(item.getValue());
    }
}
