/*
 * Callback that receives the confirmed date as three ints within the layout's range.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

/**
 * Called by DatePicker when its confirm button is pressed; month and day start at 1.
 */
public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
