/*
 * Copies a tree of area beans into ProvinceEntity, CityEntity and CountyEntity objects one level
 * at a time, keeping the order of every list. It sits between TextAddressLoader.loadData and
 * AddressWheelLayout.setData. Each call builds fresh entities and only reads the beans.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import com.zendetor.job.bean.FirstAreaBean;
import com.zendetor.job.bean.SecondAreaBean;
import com.zendetor.job.bean.ThirdAreaBean;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CityEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.CountyEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns area beans into the address picker's province, city and county entities, in list order.
 */
public class TextAddressParser {

    public List<ProvinceEntity> parseData(List<FirstAreaBean> areas) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        for (FirstAreaBean area : areas) {
            ProvinceEntity province = new ProvinceEntity();
            province.setName(area.getName());
            // ProvinceEntity keeps the code as a String, so String.valueOf converts whatever the
            // bean returns into its text form.
            province.setCode(String.valueOf(area.getCode()));
            province.setId(area.getId());
            province.setIs_global(area.getIs_global());
            List<CityEntity> cities = new ArrayList<>();
            // A null second-level list yields a province with an empty city list, so the city
            // wheel shows nothing instead of failing.
            if (area.getSecondAreaBeans() != null) {
                for (SecondAreaBean second : area.getSecondAreaBeans()) {
                    CityEntity city = new CityEntity();
                    city.setLabel(second.getLabel());
                    city.setValue(second.getValue());
                    city.setSite_id(second.getSite_id());
                    city.setId(second.getId());
                    List<CountyEntity> counties = new ArrayList<>();
                    // A null third-level list likewise gives a city with no counties. The county
                    // constructor takes label, value, site_id, id and pid in that order.
                    if (second.getThirdAreaBeanList() != null) {
                        for (ThirdAreaBean third : second.getThirdAreaBeanList()) {
                            counties.add(new CountyEntity(third.getLabel(), third.getValue(),
                                    third.getSite_id(), third.getId(), third.getPid()));
                        }
                    }
                    city.setCountyList(counties);
                    cities.add(city);
                }
            }
            province.setCityList(cities);
            provinces.add(province);
        }
        return provinces;
    }
}
