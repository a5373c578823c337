/*
 * Listens to the search field's keyboard action on the location search screen. Only the search
 * action is handled: it hides the soft keyboard and passes the trimmed query to the screen's view
 * model. Any other action is left to the default handling.
 */
package app.ui.map.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMapLocationSearchBinding;
import com.zendetor.job.ui.map.MapLocationSearchActivity;
import com.zendetor.job.utils.MyUtils;

/**
 * Handles the keyboard action of the search field: the search action searches the typed place.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MapLocationSearchActivity activity;

    public SearchEditorActionListener(MapLocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The activity is read as a BaseActivity so its binding field can be cast to the search
        // screen's binding.
        BaseActivity baseActivity = this.activity;
        // The keyEvent is ignored, so only the IME action id decides the branch.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard is hidden from the etSearch view of the binding, which must be an
            // ActivityMapLocationSearchBinding or the cast throws.
            MyUtils.hideSoftKeyboard(((ActivityMapLocationSearchBinding) baseActivity.binding).etSearch,
                    baseActivity.getContext());
            // Outer spaces are trimmed, so "  park " searches for "park" and a field of only
            // spaces searches for an empty string.
            this.activity.mViewModel.searchPlace(textView.getText().toString().trim());
            return true;
        }
        // Returning false leaves the action unconsumed, so the field's default behaviour for it
        // still runs.
        return false;
    }
}
