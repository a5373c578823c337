package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Asks the main screen to show its job page.
 */
public class MainShowJobEvent implements LiveEvent {
}
