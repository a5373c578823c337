/*
 * Receives the raw wheel items as Object. From AddressWheelLayout they are province, city and
 * county entities.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

/**
 * Called whenever the selection of a three-wheel linkage layout changes. An item is null when its
 * wheel is empty or hidden.
 */
public interface OnLinkageSelectedListener {

    void onLinkageSelected(Object first, Object second, Object third);
}
