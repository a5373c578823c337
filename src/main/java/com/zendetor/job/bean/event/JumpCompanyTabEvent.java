/*
 * Immutable LiveEventBus event with one int tab number, stored without a range check, so
 * validating it falls to the subscriber.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Asks the main screen to open a tab of the company side; tab is the tab number the push names.
 */
public class JumpCompanyTabEvent implements LiveEvent {

    private final int tab;

    public JumpCompanyTabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
