/*
 * Helpers that read and drive a view tree as a user sees it. One finds a shown text and taps its
 * nearest clickable ancestor, one lists a row's visible texts in tree order, and one forces a
 * RecyclerView to lay out now so its view holders exist. None of them waits; callers retry through
 * await when a view may not be there yet.
 */
package com.zendetor.job.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Finds a shown view by its text and clicks it, as a user would. */
public final class StartTestViews {
    private StartTestViews() {
    }

    /** The texts the list's row shows, in order (a job row: title, tag, salary, labels, company),
     *  once the row is laid out (null before). */
    public static List<String> rowTexts(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, int index) {
        // Header rows take layout positions too, so index is shifted by the adapter's header
        // count; the forced layout makes the holder exist without waiting for a frame.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row =
                laidOut(adapter.getRecyclerView()).findViewHolderForLayoutPosition(index + adapter.getHeaderLayoutCount());
        return row == null ? null : texts(row.itemView, new ArrayList<>());
    }

    /** The list with its rows laid out now, as the screen's next layout pass would (no frame need come first). */
    public static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView rv) {
        // measure(0, 0) passes unspecified specs, and the fixed 1000×3000 bounds give the list
        // room to bind many rows at once.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    private static List<String> texts(View v, List<String> into) {
        // A view that is not VISIBLE is skipped with its children, so only texts a user could see
        // are collected, in depth-first order.
        if (v.getVisibility() != View.VISIBLE) return into;
        if (v instanceof TextView && ((TextView) v).length() > 0) into.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    /** The first view in the tree that matches, or null. */
    public static View find(View v, Predicate<View> p) {
        // Pre-order depth-first search, so a matching parent is returned before any of its
        // children are tested.
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Breadth-first, so the shallowest matching view wins; its text must equal the given text
     * exactly, and it must be shown, meaning it and its ancestors are visible. The click goes to
     * the first clickable view on the way up, such as a tab item holding the label. It throws an
     * AssertionError when nothing matches, which clickWhenShown treats as not shown yet.
     */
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
