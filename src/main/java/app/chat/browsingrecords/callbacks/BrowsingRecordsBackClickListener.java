/*
 * Closes the browsing-records activity when the bound view is clicked, by calling finish() on it.
 * Nothing is saved or set as a result first.
 */
package app.chat.browsingrecords.callbacks;

import android.view.View;

import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;

public final class BrowsingRecordsBackClickListener implements View.OnClickListener {
	public final BrowsingRecordsActivity activity;

	public BrowsingRecordsBackClickListener(BrowsingRecordsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
