/*
 * Click handler that leaves search mode in the category chooser. It empties the search field,
 * hides the soft keyboard, hides the close icon and the search area, and makes both the left and
 * the right category panels visible.
 */
package app.ui.company.select.listeners;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityCompanyCategoryBinding;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;

public final class CompanyCategorySearchCloseListener implements View.OnClickListener {
    public final CompanyChooseCategoryActivity activity;

    @Override
    public final void onClick(View view) {
        // The activity is held as a BaseActivity to reach its binding field, which is then cast to
        // ActivityCompanyCategoryBinding on every access.
        BaseActivity baseActivity = this.activity;
        // Clear the search, then show the category lists again instead of the search results
        ((ActivityCompanyCategoryBinding) baseActivity.binding).etSearch.setText("");
        // The keyboard is hidden through the clicked view after the text is cleared and before the
        // panels change visibility.
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
        ((ActivityCompanyCategoryBinding) baseActivity.binding).ivSearchClose.setVisibility(View.GONE);
        ((ActivityCompanyCategoryBinding) baseActivity.binding).rlCategorySearch.setVisibility(View.GONE);
        ((ActivityCompanyCategoryBinding) baseActivity.binding).rlCategoryLeft.setVisibility(View.VISIBLE);
        ((ActivityCompanyCategoryBinding) baseActivity.binding).rlCategoryRight.setVisibility(View.VISIBLE);
    }

    public CompanyCategorySearchCloseListener(CompanyChooseCategoryActivity activity) {
        this.activity = activity;
    }
}
