/*
 * Builds the whole view tree in code in the constructor: a vertical white container holding a
 * header row, a divider at least one pixel high, then whatever body a subclass adds with
 * setBodyView. The window is transparent, bottom-aligned and full-width, so only the container's
 * own background shows. Both header buttons dismiss the dialog, and the confirm button first calls
 * the subclass's onConfirm. The getters expose the header views so callers can change their text,
 * color or title after construction.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the wheel pickers: a dialog at the bottom of the screen with a title between a cancel
 * and a confirm button, a line, and the wheels below. Confirm hands the choice over
 * ({@link #onConfirm()}) and closes the dialog; cancel only closes it.
 */
public abstract class PickerDialog extends Dialog {

    private final LinearLayout contentView;
    private final TextView titleView;
    private final TextView cancelView;
    private final TextView okView;
    private final View topLineView;

    public PickerDialog(Activity activity) {
        super(activity);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are dp times density. At density 2 the side padding is 30 px and the header is 100
        // px tall.
        int padding = (int) (15 * density);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = newText(activity, "取消", 0xFF999999, padding);
        titleView = newText(activity, "", 0xFF333333, padding);
        titleView.setSingleLine(true);
        okView = newText(activity, "确定", 0xFF2F7CF6, padding);
        header.addView(cancelView);
        // Zero width with weight 1 gives the title all the space between the two buttons, so a
        // long title is cut on its single line instead of pushing the buttons out.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(okView);
        contentView.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        topLineView = new View(activity);
        topLineView.setBackgroundColor(0xFFEEEEEE);
        // Truncating a density below 1 (for example 0.75) would give 0, so the divider is kept at
        // least one pixel high.
        contentView.addView(topLineView, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
        setContentView(contentView);

        Window window = getWindow();
        // Clearing the default window background leaves the container's white, or the drawable
        // from setBackground, as the only fill.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full width with content height, so the sheet spans the screen along the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            // onConfirm runs while the wheels are still showing. If it throws, dismiss is not
            // reached and the dialog stays open.
            onConfirm();
            dismiss();
        });
    }

    private static TextView newText(Activity activity, String text, int color, int padding) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    /** Puts the wheels below the title bar; subclasses call it once from their constructor. */
    protected void setBodyView(View body) {
        // Appended after the header and divider, so a second call would stack another body under
        // the first.
        contentView.addView(body, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Hands the current choice to the listener; called before the dialog closes. */
    protected abstract void onConfirm();

    public void setBackground(Drawable drawable) {
        contentView.setBackground(drawable);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public View getTopLineView() {
        return topLineView;
    }
}
