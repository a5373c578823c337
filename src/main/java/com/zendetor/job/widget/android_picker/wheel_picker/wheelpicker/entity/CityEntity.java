/*
 * Mutable bean for one city, holding label, value, site_id, id and its county list, and filled by
 * TextAddressParser. The label serves as both the name and the wheel text.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Second level of the address picker: a city (region) with its counties.
 */
public class CityEntity implements TextProvider {

    private String label;
    private int value;
    private int site_id;
    private int id;
    /**
     * Starts empty, and setCountyList turns null into an empty list, so AddressWheelLayout passes
     * the list to the county wheel without a null check.
     */
    private List<CountyEntity> countyList = new ArrayList<>();

    /** The shown name: the label. */
    public String getName() {
        return label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Copied from the second-level bean unchanged.
     */
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountyEntity> countyList) {
        this.countyList = countyList == null ? new ArrayList<>() : countyList;
    }

    @Override
    public String provideText() {
        return label;
    }
}
