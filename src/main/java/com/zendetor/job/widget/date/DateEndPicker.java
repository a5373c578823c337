package com.zendetor.job.widget.date;

import android.app.Activity;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;

/**
 * A date picker for the end of a period, on {@link DateEndWheelLayout} wheels (whose last year can
 * read "至今").
 */
public class DateEndPicker extends DatePicker {

    public DateEndPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected DateWheelLayout createWheelLayout(Activity activity) {
        return new DateEndWheelLayout(activity);
    }

    @Override
    public DateEndWheelLayout getWheelLayout() {
        return (DateEndWheelLayout) super.getWheelLayout();
    }
}
