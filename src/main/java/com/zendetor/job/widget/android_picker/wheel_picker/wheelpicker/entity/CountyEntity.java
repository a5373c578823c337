/*
 * Immutable leaf of the address tree. All five fields are set once by the constructor, and the
 * label is both the name and the wheel text.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.TextProvider;

/**
 * Third level of the address picker: a county (sub-region) of a city.
 */
public class CountyEntity implements TextProvider {

    private final String label;
    private final int value;
    private final int site_id;
    private final int id;
    private final int pid;

    /**
     * Argument order is label, value, site_id, id, pid. TextAddressLoader fills pid only from
     * children whose pid matched the id of the region above.
     */
    public CountyEntity(String label, int value, int site_id, int id, int pid) {
        this.label = label;
        this.value = value;
        this.site_id = site_id;
        this.id = id;
        this.pid = pid;
    }

    /** The shown name: the label. */
    public String getName() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public int getSite_id() {
        return site_id;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    @Override
    public String provideText() {
        return label;
    }
}
