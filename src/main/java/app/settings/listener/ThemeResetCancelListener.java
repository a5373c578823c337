/*
 * Stateless singleton cancel handler that sets the XPopup primary color back to
 * MyThemeUtils.mMainColorRes, undoing a color set just before a popup was shown.
 */
package app.settings.listener;

import com.zendetor.job.utils.MyThemeUtils;

public final class ThemeResetCancelListener implements com.lxj.xpopup.interfaces.OnCancelListener {
    public static final ThemeResetCancelListener INSTANCE = new ThemeResetCancelListener();

    @Override
    public final void onCancel() {
        com.lxj.xpopup.XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
    }
}
