/*
 * Sizes itself to exactly count dots plus the gaps between them plus padding, then draws each dot
 * as a filled circle from left to right. count, selection and selectedColor are the only state.
 * setCount clamps the count and resets the selection, setSelection rejects out-of-range pages, and
 * every setter invalidates so the next draw reflects the change.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, with the current page drawn in the selected colour
 * (the paged menu strip on the home tab).
 */
public class PageIndicatorView extends View {
    private static final int UNSELECTED_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The dot diameter and the gap are both 6 dp in pixels.
     */
    private final float dotSize;
    private final float gap;
    private int count;
    private int selection;
    private int selectedColor = 0xFF2F6BE8;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        gap = 6 * density;
    }

    public void setCount(int count) {
        // A negative count becomes 0. A selection beyond the new count falls back to the first
        // page.
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            selection = 0;
        }
        // requestLayout is needed because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /** Marks the given page; a page outside 0..count-1 is ignored. */
    public void setSelection(int position) {
        if (position < 0 || position >= count) {
            return;
        }
        selection = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 4 dots at density 2, with 12 px dots and 12 px gaps, the width is 4*12 + 3*12 = 84
        // px plus horizontal padding. A count of 0 gives just the padding.
        int width = (int) Math.ceil(count * dotSize + Math.max(0, count - 1) * gap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most parent spec override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = dotSize / 2;
        // Dots are centred vertically in the content area and start at the left padding, so a view
        // wider than measured leaves the spare space on the right.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : UNSELECTED_COLOR);
            canvas.drawCircle(cx, cy, radius, paint);
            cx += dotSize + gap;
        }
    }
}
