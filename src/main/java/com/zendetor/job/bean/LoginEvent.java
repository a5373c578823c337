package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted on LiveEventBus when the user has signed in.
 */
public class LoginEvent implements LiveEvent {
}
