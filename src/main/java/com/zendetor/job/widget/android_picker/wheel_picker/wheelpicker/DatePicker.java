/*
 * Bottom dialog with year, month and day wheels that hands the selected date to a listener on
 * confirm. The constructor asks createWheelLayout for the body, so a subclass can supply a
 * DateWheelLayout subclass with other labels. Range and default date are set through
 * getWheelLayout.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.app.Activity;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnDatePickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;

/**
 * Picks a date on year, month and day wheels (see {@link DateWheelLayout}).
 */
public class DatePicker extends PickerDialog {

    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = createWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    /** The wheels this picker shows; called once by the constructor. */
    protected DateWheelLayout createWheelLayout(Activity activity) {
        // Runs before any subclass constructor body or field initializer, so an override must not
        // read subclass fields.
        return new DateWheelLayout(activity);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    @Override
    protected void onConfirm() {
        if (onDatePickedListener != null) {
            // These are the layout's stored fields, already clamped into its range by the last
            // refresh.
            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(),
                    wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
        }
    }
}
