/*
 * Contract for turning year, month and day numbers into the labels that date wheels show.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

/**
 * The labels a date wheel layout shows for its years, months and days.
 */
public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
