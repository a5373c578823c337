package app.chat.browsingrecords.callbacks;

import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsFragment;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * Same as ThemeResetCancelListener, but used by the second delete dialog.
 */
public final class ThemeResetCancelListenerCopy implements com.lxj.xpopup.interfaces.OnCancelListener {

	public static final ThemeResetCancelListenerCopy INSTANCE = new ThemeResetCancelListenerCopy();

	@Override
	public final void onCancel() {
		int followMe = BrowsingRecordsFragment.FOLLOW_ME;
		com.lxj.xpopup.XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
	}
}
