package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * A subarea entry of the home page; a tap posts the entry itself on the event bus.
 */
public class HomeSubareaBean implements LiveEvent {
}
