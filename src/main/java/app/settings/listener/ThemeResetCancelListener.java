package app.settings.listener;

import com.zendetor.job.utils.MyThemeUtils;

/**
 * Restores the shared popup colour to the main theme colour after a cancel.
 */
public final class ThemeResetCancelListener implements e.m.b.f.a_2 {
    public static final ThemeResetCancelListener INSTANCE = new ThemeResetCancelListener();

    @Override
    public final void onCancel() {
        e.m.b.a_2.a = MyThemeUtils.mMainColorRes;
    }
}
