/*
 * Horizontal row of three equal-width wheels kept in a parent-child chain. The second wheel always
 * holds the cities of the selected province, and the third holds the counties of the selected
 * city. Every change refills the wheels below it and resets them to their first entry before the
 * listener hears of it, so the three items always belong together. setData loads the tree,
 * setDefaultValue selects by name, and the pickers read the current items directly from the
 * wheels.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and county wheels; the city wheel follows the selected province and the county
 * wheel the selected city.
 */
public class AddressWheelLayout extends LinearLayout {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public AddressWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        // A new province invalidates both lower wheels. Cities are refilled first because
        // fillCounties reads the city that was just reset.
        firstWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillCities();
            fillCounties();
            notifySelected();
        });
        secondWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillCounties();
            notifySelected();
        });
        // The county wheel has nothing below it, so it only reports.
        thirdWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        // Zero width with weight 1 gives each visible wheel an equal share. A GONE wheel takes no
        // share, so two wheels split the row.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setData(List<ProvinceEntity> provinces) {
        firstWheelView.setData(provinces);
        // Starts at the first province, then cascades the reset down to cities and counties.
        firstWheelView.setDefaultPosition(0);
        fillCities();
        fillCounties();
    }

    /** Selects the entries with these names; an unknown or empty name selects the first entry. */
    public void setDefaultValue(String province, String city, String county) {
        // Order matters: each level is filled from the selection above it before it is searched,
        // so a city name is found only within the chosen province.
        select(firstWheelView, province);
        fillCities();
        select(secondWheelView, city);
        fillCounties();
        select(thirdWheelView, county);
    }

    private void select(WheelView wheel, String name) {
        // Tries positions 0 to getMaxValue() by setting each one and comparing its formatted text
        // with the name. With items A, B, C and name B the loop stops at 1. A null name never
        // equals any text, so it falls through to position 0.
        int count = wheel.getMaxValue() + 1;
        for (int i = 0; i < count; i++) {
            wheel.setValue(i);
            if (wheel.getCurrentItem() != null && wheel.formatItem(wheel.getCurrentItem()).equals(name)) {
                return;
            }
        }
        wheel.setValue(0);
    }

    private void fillCities() {
        ProvinceEntity province = (ProvinceEntity) firstWheelView.getCurrentItem();
        // A null province, as with an empty first wheel, empties the city wheel instead of leaving
        // stale cities.
        secondWheelView.setData(province == null ? new ArrayList<>() : province.getCityList());
        // Always resets to the first city, so an index chosen earlier never carries over to a
        // province with fewer cities.
        secondWheelView.setValue(0);
    }

    private void fillCounties() {
        CityEntity city = (CityEntity) secondWheelView.getCurrentItem();
        // Same rule one level down: no city means no counties, and the county wheel goes back to
        // its first entry.
        thirdWheelView.setData(city == null ? new ArrayList<>() : city.getCountyList());
        thirdWheelView.setValue(0);
    }

    private void notifySelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
                    secondWheelView.getCurrentItem(),
                    thirdWheelView.getVisibility() == VISIBLE ? thirdWheelView.getCurrentItem() : null);
        }
    }

    /** Sets the listener and tells it the current selection. */
    public void setOnLinkageSelectedListener(OnLinkageSelectedListener onLinkageSelectedListener) {
        this.onLinkageSelectedListener = onLinkageSelectedListener;
        notifySelected();
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
