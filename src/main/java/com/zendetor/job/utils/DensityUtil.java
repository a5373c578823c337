/*
 * Turns dp sizes into whole pixels using the display density of the given context's resources.
 */
package com.zendetor.job.utils;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels for the screen of the given context.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. Example: 5dp at density 1.5 is 7.5,
        // and 7.5 + 0.5 = 8px.
        return (int) (dpValue * scale + 0.5f);
    }
}
