/*
 * Paints the bitmap in onDraw before the superclass draws, so it sits beneath the items. setBitmap
 * turns drawing on, because the view group would otherwise skip onDraw.
 */
package com.zendetor.job.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that draws a picture behind its items (the home tab's configured background):
 * scaled to the view's width, kept in proportion and placed at the top.
 */
public class BitmapRecyclerView extends RecyclerView {
    private Bitmap bitmap;
    private final Rect dst = new Rect();

    public BitmapRecyclerView(Context context) {
        super(context);
    }

    public BitmapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BitmapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the background picture; null removes it. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Without this call, the view group can skip onDraw entirely and the picture never shows.
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    public void onDraw(Canvas c) {
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0) {
            // The height keeps the bitmap's aspect ratio: a 1080 px wide view with a 720 x 480
            // bitmap gives 720 px. The long cast keeps the product from overflowing int.
            int height = (int) ((long) getWidth() * bitmap.getHeight() / bitmap.getWidth());
            dst.set(0, 0, getWidth(), height);
            c.drawBitmap(bitmap, null, dst, null);
        }
        super.onDraw(c);
    }
}
