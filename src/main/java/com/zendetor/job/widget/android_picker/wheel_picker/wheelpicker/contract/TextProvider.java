/*
 * Implemented by the province, city and county entities, each returning its name or label.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

/**
 * An item that gives the text a picker wheel shows for it.
 */
public interface TextProvider {

    String provideText();
}
