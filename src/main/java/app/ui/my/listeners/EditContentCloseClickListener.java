/*
 * Close button handler that finishes the edit-content activity, so the user goes back to the
 * screen beneath it in the back stack.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.EditContentActivity;

/**
 * 关闭当前页面
 */
public final class EditContentCloseClickListener implements View.OnClickListener {

	public final EditContentActivity activity;

	public EditContentCloseClickListener(EditContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
