/*
 * Closes the search screen when the bound view is clicked.
 */
package search.listeners;

import android.view.View;

import com.zendetor.job.ui.home.search.SearchActivity;

public final class SearchFinishClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchFinishClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
