/*
 * Callback for the single-wheel choice. The item is never null, since OptionPicker skips the call
 * otherwise.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

/**
 * Called by OptionPicker when its confirm button is pressed, with the picked position and item.
 */
public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
