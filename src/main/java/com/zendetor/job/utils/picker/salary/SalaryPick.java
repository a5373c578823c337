/*
 * A dialog with two side-by-side WheelViews fed from one fixed, ascending list of amounts. The
 * left wheel lists every amount but the last. Each change on it rebuilds the right wheel from the
 * amounts strictly after the chosen one, keeping the previous upper choice when it is still there.
 * onConfirm reports both selected strings to the listener set through setOnCarPlatePickedListener.
 */
package com.zendetor.job.utils.picker.salary;

import android.app.Activity;
import android.widget.LinearLayout;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.PickerDialog;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks an expected monthly salary range on two wheels: the lower bound, and an upper bound that
 * follows it (only amounts above the lower bound). Amounts are whole yuan as text, e.g. "5000".
 */
public class SalaryPick extends PickerDialog {

    /** Receives the picked bounds (the method name follows the setter the screens call). */
    public interface OnCarPlatePickedListener {

        void onCarNumberPicked(String low, String high);
    }

    /**
     * Ascending order matters: the right wheel takes every entry after the left wheel's index, so
     * the upper bound is always larger.
     */
    private static final List<String> AMOUNTS = Arrays.asList("1000", "2000", "3000", "4000", "5000",
            "6000", "7000", "8000", "9000", "10000", "15000", "20000", "30000", "50000", "100000");

    private final WheelView lowWheel;
    private final WheelView highWheel;
    private OnCarPlatePickedListener onCarPlatePickedListener;

    public SalaryPick(Activity activity) {
        super(activity);
        getTitleView().setText("期望薪资");
        LinearLayout body = new LinearLayout(activity);
        lowWheel = new WheelView(activity);
        highWheel = new WheelView(activity);
        body.addView(lowWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        body.addView(highWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        setBodyView(body);
        // The last amount is left off so the right wheel always has at least one entry.
        lowWheel.setData(AMOUNTS.subList(0, AMOUNTS.size() - 1));
        lowWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillHigh());
        // Called once here so the right wheel is filled before the left wheel first changes.
        fillHigh();
    }

    private void fillHigh() {
        // The old upper value is read before setData replaces the list. With 8000 chosen, moving
        // the low bound to 5000 keeps 8000. Moving it to 9000 removes 8000, and indexOf's -1
        // becomes 0, which selects 10000.
        String high = (String) highWheel.getCurrentItem();
        List<String> highs = new ArrayList<>(AMOUNTS.subList(lowWheel.getValue() + 1, AMOUNTS.size()));
        highWheel.setData(highs);
        highWheel.setValue(Math.max(0, highs.indexOf(high)));
    }

    public void setOnCarPlatePickedListener(OnCarPlatePickedListener onCarPlatePickedListener) {
        this.onCarPlatePickedListener = onCarPlatePickedListener;
    }

    @Override
    protected void onConfirm() {
        // Without a listener, confirming reports nothing.
        if (onCarPlatePickedListener != null) {
            onCarPlatePickedListener.onCarNumberPicked((String) lowWheel.getCurrentItem(),
                    (String) highWheel.getCurrentItem());
        }
    }
}
