/*
 * Makes a window draw its content behind a transparent status bar, with a choice of icon tint.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styles of full-screen pages.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Lays the page out under a transparent status bar. darkIcons chooses dark status bar icons
     * (for a light page top); false keeps light icons (for a coloured or image header).
     */
    public static void setCommonUI(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        // The translucent flag draws its own scrim over the bar, so it is cleared before the
        // colour is set to transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN puts content under the bar; LAYOUT_STABLE keeps insets steady when
        // system bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark icons exist from API 23 (M); on older versions the icons stay light.
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces all the decor view's earlier system UI flags rather than adding to them.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
