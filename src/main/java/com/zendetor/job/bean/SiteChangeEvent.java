package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted on LiveEventBus when the user picked another sub-site; lists reload for it.
 */
public class SiteChangeEvent implements LiveEvent {
}
