package app.chat.browsingrecords.callbacks;

import com.zendetor.job.utils.MyThemeUtils;

/**
 * Stateless cancel handler shared through one static instance. It sets the XPopup primary colour
 * back to MyThemeUtils.mMainColorRes, undoing the colour change made before the popup opened.
 */
public final class ThemeResetCancelListenerCopy implements com.lxj.xpopup.interfaces.OnCancelListener {

	public static final ThemeResetCancelListenerCopy INSTANCE = new ThemeResetCancelListenerCopy();

	@Override
	public final void onCancel() {
		com.lxj.xpopup.XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
	}
}
