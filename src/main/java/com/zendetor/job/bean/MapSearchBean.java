/*
 * Read-only place result except select, which marks the chosen place; the position is kept as
 * doubles, so a missing one reads 0.0.
 */
package com.zendetor.job.bean;

/**
 * One place found by the map location search: name, address, city code (adcode) and position.
 */
public class MapSearchBean {

    private String name;
    private String address;
    private int adcode;
    private double lat;
    private double lng;
    private boolean select;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getAdcode() {
        return adcode;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The only setter; clearing the old choice when another place is picked is up to the caller,
     * since a result knows nothing of the others.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
