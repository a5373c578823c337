package com.zendetor.job.widget.date;

import android.content.Context;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.DateFormatter;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;

/**
 * The date wheels of an end-date picker. Its labels can come from a {@link DateFormatter}, which
 * is how the last year of the range is shown as "至今" ("until now"): picking that year means the
 * period has not ended.
 */
public class DateEndWheelLayout extends DateWheelLayout {

    private DateFormatter dateFormatter;

    public DateEndWheelLayout(Context context) {
        super(context);
    }

    /** Labels the wheels with this formatter from now on. */
    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        refresh(getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    @Override
    protected String formatYear(int year) {
        return dateFormatter == null ? super.formatYear(year) : dateFormatter.formatYear(year);
    }

    @Override
    protected String formatMonth(int month) {
        return dateFormatter == null ? super.formatMonth(month) : dateFormatter.formatMonth(month);
    }

    @Override
    protected String formatDay(int day) {
        return dateFormatter == null ? super.formatDay(day) : dateFormatter.formatDay(day);
    }
}
