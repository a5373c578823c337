/*
 * Click handler that closes MultiLabelActivity by calling finish(); it sets no result and changes
 * no data.
 */
package app.ui.jobregion.listener;

import android.view.View;

import com.zendetor.job.ui.person.select.MultiLabelActivity;

public final class MultiLabelCloseClickListener implements View.OnClickListener {
    public final MultiLabelActivity activity;

    public MultiLabelCloseClickListener(MultiLabelActivity multiLabelActivity) {
        this.activity = multiLabelActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
