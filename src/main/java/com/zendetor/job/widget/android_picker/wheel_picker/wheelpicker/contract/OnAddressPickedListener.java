/*
 * Callback for the final address choice. The province is never null, because AddressPicker returns
 * before calling it when the province wheel has no item, so only the city and county need null
 * checks.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;

/**
 * Called by AddressPicker when its confirm button is pressed. City and county are null when the
 * level has no entries (or, for the county, when the picker shows two levels only).
 */
public interface OnAddressPickedListener {

    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
