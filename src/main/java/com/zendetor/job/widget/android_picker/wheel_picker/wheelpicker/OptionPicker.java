/*
 * Single-wheel bottom dialog. setData fills the wheel with any list, setDefaultPosition preselects
 * an index, and confirm reports the current position and item to the listener. How items are
 * labelled is left to WheelView.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.app.Activity;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.WheelView;

import java.util.List;

/**
 * Picks one item of a list (CodeValueBean, String, ...) on one wheel.
 */
public class OptionPicker extends PickerDialog {

    private final WheelView wheelView;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
        setBodyView(wheelView);
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelView.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    @Override
    protected void onConfirm() {
        Object item = wheelView.getCurrentItem();
        // The callback is skipped when no listener is set or the wheel has no current item, and
        // the dialog closes either way.
        if (onOptionPickedListener != null && item != null) {
            onOptionPickedListener.onOptionPicked(wheelView.getCurrentPosition(), item);
        }
    }
}
