/*
 * Bottom dialog that lets the user pick a province, a city and an optional county on three linked
 * wheels, and reports the choice to a listener on confirm. The constructor builds an
 * AddressWheelLayout and installs it as the dialog body. setAddressLoader fills the wheels by
 * passing the loader's beans through the parser. setDefaultValue searches the loaded wheels by
 * name, so it comes after that call. When confirm is pressed, PickerDialog calls onConfirm, which
 * reads the wheels' current items and casts them back to the entity types.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnAddressPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.AddressWheelLayout;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.WheelView;

/**
 * Picks a province, city and county from the regions of a {@link TextAddressLoader}.
 */
public class AddressPicker extends PickerDialog {

    private final AddressWheelLayout wheelLayout;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        // Built once and never replaced, so every setter and getter acts on the same wheels that
        // were added as the body.
        wheelLayout = new AddressWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    /** 0: province, city and county; 1: province and city. */
    public void setAddressMode(int addressMode) {
        // Only the value 1 hides the county wheel. The mode changes visibility only, so the wheel
        // keeps its counties, and onConfirm checks visibility to decide whether to report one.
        wheelLayout.getThirdWheelView().setVisibility(addressMode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setAddressLoader(TextAddressLoader loader, TextAddressParser parser) {
        // loadData may add child regions to the loader's beans before parseData copies them into
        // entities. A later call replaces all wheel data and selects the first province again.
        wheelLayout.setData(parser.parseData(loader.loadData()));
    }

    /** Selects the entries with these names (first entries for unknown or empty names). */
    public void setDefaultValue(String province, String city, String county) {
        wheelLayout.setDefaultValue(province, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    public AddressWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    @Override
    protected void onConfirm() {
        ProvinceEntity province = (ProvinceEntity) getFirstWheelView().getCurrentItem();
        // Nothing is reported when no listener is set or the province wheel has no current item,
        // and the dialog still closes afterwards.
        if (onAddressPickedListener == null || province == null) {
            return;
        }
        // A hidden county wheel gives null even while it holds counties. The city cast lets a null
        // item through unchanged.
        CountyEntity county = getThirdWheelView().getVisibility() == View.VISIBLE
                ? (CountyEntity) getThirdWheelView().getCurrentItem() : null;
        onAddressPickedListener.onAddressPicked(province,
                (CityEntity) getSecondWheelView().getCurrentItem(), county);
    }
}
