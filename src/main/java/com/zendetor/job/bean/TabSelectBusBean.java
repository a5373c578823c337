/*
 * Carries a tab choice over LiveEventBus that cannot change: type and position are final and set
 * only in the constructor, so a posted event stays the same after observers receive it.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * A job tab of the home page was chosen: its type and its position among the tabs.
 */
public class TabSelectBusBean implements LiveEvent {

    private final String type;
    private final int position;

    public TabSelectBusBean(String type, int position) {
        this.type = type;
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
