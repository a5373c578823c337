/*
 * Forwards every editor action from the search field to the fragment's onSearchEditorAction.
 * Returning false tells Android the action was not consumed, so the default handling for that
 * action still runs.
 */
package app.chat.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zendetor.job.ui.chat.MsgFragment;

public final class MsgEditorActionListener implements TextView.OnEditorActionListener {
	public final MsgFragment fragment;

	public MsgEditorActionListener(MsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		fragment.onSearchEditorAction(textView, i, keyEvent);
		return false;
	}
}
