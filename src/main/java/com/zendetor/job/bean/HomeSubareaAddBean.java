package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted on LiveEventBus when the user asks to add a subarea tab on the home page.
 */
public class HomeSubareaAddBean implements LiveEvent {
}
