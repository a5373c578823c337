/*
 * Stateless cancel handler shared through one static instance. It sets the XPopup primary colour
 * back to MyThemeUtils.mMainColorRes, undoing the colour change made before the popup opened.
 */
package app.chat.browsingrecords.callbacks;

import com.zendetor.job.utils.MyThemeUtils;

public final class ThemeResetCancelListener implements com.lxj.xpopup.interfaces.OnCancelListener {

	public static final ThemeResetCancelListener INSTANCE = new ThemeResetCancelListener();

	@Override
	public final void onCancel() {
		com.lxj.xpopup.XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
	}
}
