/*
 * Immutable year, month and day triple built through static factories. today reads a Calendar in
 * the default time zone and shifts its zero-based month to one-based.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity;

import java.util.Calendar;

/**
 * A calendar date; month and day start at 1.
 */
public class DateEntity {

    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        // No checks are made, so out-of-range parts are corrected only by a DateWheelLayout that
        // receives the date.
        return new DateEntity(year, month, day);
    }

    public static DateEntity today() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts January as 0, so adding 1 gives the one-based month used
        // everywhere else.
        return new DateEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Today's month and day, the given number of years ahead. */
    public static DateEntity yearOnFuture(int years) {
        DateEntity today = today();
        // The day is not adjusted. From 29 February, one year ahead gives 29 February of a common
        // year, which DateWheelLayout.refresh clamps to 28.
        return new DateEntity(today.year + years, today.month, today.day);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
