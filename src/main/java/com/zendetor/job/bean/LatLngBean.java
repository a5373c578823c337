/*
 * Keeps latitude and longitude as strings; the empty constructor leaves all fields null or 0, the
 * form used for a cancelled locate, so readers check lat before use. adcode and address have no
 * getters, so nothing in this class reads them.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * A located position (or an empty one when locating was cancelled), posted on LiveEventBus.
 */
public class LatLngBean implements LiveEvent {

    private String lat;
    private String lng;
    private int adcode;
    private String address;

    public LatLngBean() {
    }

    public LatLngBean(String lat, String lng, int adcode, String address) {
        this.lat = lat;
        this.lng = lng;
        this.adcode = adcode;
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
