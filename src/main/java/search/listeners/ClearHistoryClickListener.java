/*
 * Clears the stored job search history by saving an empty list, then asks the search screen to
 * reload its data.
 */
package search.listeners;

import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.home.search.SearchActivity;

import java.util.ArrayList;

public final class ClearHistoryClickListener implements  View.OnClickListener {
    public final SearchActivity activity;

    public ClearHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SystemConst.setJobHistory(new ArrayList<>());
        // The reload comes after the reset; reversed, the screen would reload before the history
        // is emptied.
        activity.loadData();
    }
}
