/*
 * Observes search suggestion results. Each new Resource goes to Resource.handler with a fresh
 * SearchSuggestCallback for the search activity.
 */
package search.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.search.SearchSuggestCallback;

public final class SearchResourceObserver implements Observer {
    public final SearchActivity activity;

    public SearchResourceObserver(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast assumes every posted value is a Resource.
     */
    @Override
    public final void onChanged(Object obj) {
        ((Resource) obj).handler(new SearchSuggestCallback(activity));
    }
}
