/*
 * Mutable bean for one first-level area with its cities, filled by TextAddressParser. Its name is
 * the wheel text.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * First level of the address picker: a province (or a site's first-level region) with its cities.
 */
public class ProvinceEntity implements TextProvider {

    private String name;
    private String code;
    private int id;
    private int is_global;
    /**
     * Kept non-null by this initializer and by setCityList, so AddressWheelLayout's fillCities
     * passes it straight to the city wheel.
     */
    private List<CityEntity> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Holds the text the parser made from the bean's code.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_global() {
        return is_global;
    }

    public void setIs_global(int is_global) {
        this.is_global = is_global;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList == null ? new ArrayList<>() : cityList;
    }

    @Override
    public String provideText() {
        return name;
    }
}
