/*
 * Holds one work address the company has used, read from a reply: id, name, address, adcode and a
 * location list. Only setSelect changes it after parsing; it sets the select flag.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A work address the company has used: name, address, city code (adcode) and location as [lng,
 * lat].
 */
public class AddressUsedBean {

    private int id;
    private String name;
    private String address;
    private int adcode;
    private List<Double> location;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getAdcode() {
        return adcode;
    }

    public List<Double> getLocation() {
        return location;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
