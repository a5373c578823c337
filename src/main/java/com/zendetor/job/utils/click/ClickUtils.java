/*
 * Installs click handlers on plain views and on BaseQuickAdapter lists. Each method wraps the
 * caller's raw listener in a throttling listener from app.click before installing it, so callers
 * never handle the wrappers themselves. Only the second viewClick takes an interval, and it passes
 * that interval straight through. mStartTime is public and static, so any code can read or reset
 * it.
 */
package com.zendetor.job.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.click.ClickThrottleListener;
import app.click.IntervalClickListener;
import app.click.ItemChildClickThrottle;
import app.click.ItemClickThrottle;

/**
 * Click throttling: every view and list click set up here shares one clock (mStartTime), so an
 * accepted click anywhere blocks the others for the next second (or the given interval).
 */
public final class ClickUtils {

    /** Time of the last accepted throttled click, shared by all throttles. */
    public static long mStartTime;

    /**
     * Private because the class holds only static helpers and is never instantiated.
     */
    private ClickUtils() {
    }

    /** Clicks on the view reach the listener at most once a second. */
    public static void viewClick(View view, View.OnClickListener listener) {
        // setOnClickListener replaces any listener already on the view, so calling this twice on
        // one view keeps only the second listener.
        view.setOnClickListener(new ClickThrottleListener(listener));
    }

    /** Clicks on the view reach the listener at most once per intervalMillis. */
    public static void viewClick(View view, long intervalMillis, View.OnClickListener listener) {
        view.setOnClickListener(new IntervalClickListener(intervalMillis, listener));
    }

    /** Item clicks of the adapter reach the listener at most once a second. */
    public static void adapterItemClick(BaseQuickAdapter<?, ?> adapter,
                                        AdapterItemClickBean.OnAdapterItemClickBeanListener listener) {
        adapter.setOnItemClickListener(new ItemClickThrottle(listener));
    }

    /** Item child-view clicks of the adapter reach the listener at most once a second. */
    public static void adapterItemChildClick(BaseQuickAdapter<?, ?> adapter,
                                             AdapterItemClickBean.OnAdapterItemClickBeanListener listener) {
        adapter.setOnItemChildClickListener(new ItemChildClickThrottle(listener));
    }
}
