/*
 * Keeps the selected year, month and day in fields and rebuilds all three wheels from them on
 * every change. Every wheel scroll, setRange and setDefaultValue goes through refresh. refresh
 * clamps the date into the range, narrows the month and day bounds at the range ends, and refills
 * each wheel with Integer items plus text labels. The default range runs from 1 January 1900 to 31
 * December ten years after the current year, and the constructor starts on today. Subclasses
 * change the labels by overriding the format methods.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels within a date range. The month and day wheels follow the selected
 * year and month (the day count follows the month; the range ends clip the first and last year).
 */
public class DateWheelLayout extends LinearLayout {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    /**
     * Set in the constructor from today's year, before the first refresh reads it.
     */
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        DateEntity today = DateEntity.today();
        endValue = DateEntity.target(today.getYear() + 10, 12, 31);
        // endValue is assigned just before this call because refresh reads both range ends.
        refresh(today.getYear(), today.getMonth(), today.getDay());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // All three wheels share this listener. Whatever changed, the date is read again from
        // every wheel and rebuilt, so moving from 31 March to February clamps the day to 28 or 29.
        wheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                refresh(valueOf(yearWheel), valueOf(monthWheel), valueOf(dayWheel)));
        return wheel;
    }

    private static int valueOf(WheelView wheel) {
        Object item = wheel.getCurrentItem();
        // Items are the Integers put in by fill. An empty wheel reads as 1, which refresh then
        // clamps into range.
        return item == null ? 1 : (Integer) item;
    }

    /** 0: year, month and day; 1: year and month; 2: month and day. */
    public void setDateMode(int dateMode) {
        // Hidden wheels keep their values and still feed refresh, so mode 1 still has a selected
        // day and mode 2 a selected year.
        yearWheel.setVisibility(dateMode == 2 ? GONE : VISIBLE);
        dayWheel.setVisibility(dateMode == 1 ? GONE : VISIBLE);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        // Clamps the current selection into the new range. The ends are used as given, so start
        // must not be after end.
        refresh(selectedYear, selectedMonth, selectedDay);
    }

    /** Selects this date (moved into the range when outside it). */
    public void setDefaultValue(DateEntity value) {
        refresh(value.getYear(), value.getMonth(), value.getDay());
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    /** Rebuilds the wheels around this date; the labels come from the format methods. */
    protected void refresh(int year, int month, int day) {
        // Year comes first because the month bounds depend on it. With the range 2020-03-15 to
        // 2030-06-30 and year 2020, months run from 3 to 12.
        selectedYear = clamp(year, startValue.getYear(), endValue.getYear());
        int minMonth = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int maxMonth = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        selectedMonth = clamp(month, minMonth, maxMonth);
        Calendar calendar = Calendar.getInstance();
        // clear drops the time fields so only the date set next counts. Calendar months are
        // zero-based, hence selectedMonth - 1.
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        // In the same example, March 2020 starts at day 15 and every other month starts at 1.
        int minDay = selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth()
                ? startValue.getDay() : 1;
        // Gives 28, 29, 30 or 31 for that month, leap years included, so February 2024 gives 29.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth()) {
            maxDay = Math.min(maxDay, endValue.getDay());
        }
        selectedDay = clamp(day, minDay, maxDay);
        // Each wheel is positioned at selected minus min, so day 20 with minDay 15 selects index
        // 5.
        fill(yearWheel, startValue.getYear(), endValue.getYear(), selectedYear, 0);
        fill(monthWheel, minMonth, maxMonth, selectedMonth, 1);
        fill(dayWheel, minDay, maxDay, selectedDay, 2);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private void fill(WheelView wheel, int min, int max, int selected, int field) {
        List<Integer> values = new ArrayList<>();
        // Math.max keeps the array size at zero when max is below min, which leaves the wheel with
        // no items.
        String[] labels = new String[Math.max(0, max - min + 1)];
        for (int value = min; value <= max; value++) {
            values.add(value);
            labels[value - min] = field == 0 ? formatYear(value)
                    : field == 1 ? formatMonth(value) : formatDay(value);
        }
        wheel.setData(values, labels);
        wheel.setDefaultPosition(selected - min);
    }

    protected String formatYear(int year) {
        return year + "年";
    }

    protected String formatMonth(int month) {
        return month + "月";
    }

    protected String formatDay(int day) {
        return day + "日";
    }
}
