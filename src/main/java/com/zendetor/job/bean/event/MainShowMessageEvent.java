package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted on LiveEventBus to show the message tab of the main screen.
 */
public class MainShowMessageEvent implements LiveEvent {
}
