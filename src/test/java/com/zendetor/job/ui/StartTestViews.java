package com.zendetor.job.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.function.Predicate;

/** Finds a shown view by its text and clicks it, as a user would. */
public final class StartTestViews {
    private StartTestViews() {
    }

    /** The job title the list's row shows, once the row is laid out (null before). */
    public static String rowTitle(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, int index) {
        View title = adapter.getViewByPosition(index + adapter.getHeaderLayoutCount(), com.zendetor.job.R.id.tv_job_title);
        return title == null ? null : ((TextView) title).getText().toString();
    }

    /** The first view in the tree that matches, or null. */
    public static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    public static void clickText(View root, String text) {
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                View target = v;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                return;
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no view shows " + text);
    }
}
