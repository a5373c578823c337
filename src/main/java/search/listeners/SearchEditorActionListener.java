/*
 * Starts a search from the search screen's text field when the keyboard action key is pressed. It
 * opens the results screen with the typed text and records that text as the keyword.
 */
package search.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.search.SearchResultActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int tp, KeyEvent kv) {
        // 3 is the keyboard's search action
        if (tp == 3) {
            // The field is read twice, once for navigation and once for the keyword, so both see
            // the same text unless it changes in between.
            SearchResultActivity.skipTo(activity, activity.getStringByUI(activity.binding.etSearch));
            activity.setKeyWord(activity.getStringByUI(activity.binding.etSearch));
        }
        // Returning false leaves the event unconsumed, so default handling still runs; any other
        // action code is ignored.
        return false;
    }
}
