/*
 * Immutable LiveEventBus event holding the work place choice as four joined strings, stored
 * exactly as passed.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The expected work places chosen: ids and names of the left (parent) and right (child) levels;
 * ids are joined with "," and names with "-".
 */
public class SelectExpectationWorkAddressEvent implements LiveEvent {

    private final String leftIds;
    private final String leftNames;
    private final String rightIds;
    private final String rightNames;

    /**
     * Takes the same four Strings in the same order as SelectExpectationPositionEvent; e.g. two
     * left picks give leftIds like "3,7" and leftNames like "A-B", with no check that the counts
     * match.
     */
    public SelectExpectationWorkAddressEvent(String leftIds, String leftNames, String rightIds, String rightNames) {
        this.leftIds = leftIds;
        this.leftNames = leftNames;
        this.rightIds = rightIds;
        this.rightNames = rightNames;
    }

    public String getLeftIds() {
        return leftIds;
    }

    public String getLeftNames() {
        return leftNames;
    }

    public String getRightIds() {
        return rightIds;
    }

    public String getRightNames() {
        return rightNames;
    }
}
