/*
 * Fixed once built: all four values come through the constructor and there are no setters. Being
 * Serializable lets it go through Java serialization, and every field is a String or boolean, so
 * the default form covers the whole object.
 */
package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * One resume section offered on the invite-complete screen: its title, its key, whether it is
 * selected (an empty section) and whether it is already filled.
 */
public class InviteCompleteResumeBean implements Serializable {

    private String name;
    private String key;
    private boolean select;
    private boolean complete;

    /**
     * Arguments run name, key, select, complete; the two booleans sit side by side, so swapping
     * them compiles without any error.
     */
    public InviteCompleteResumeBean(String name, String key, boolean select, boolean complete) {
        this.name = name;
        this.key = key;
        this.select = select;
        this.complete = complete;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isComplete() {
        return complete;
    }
}
