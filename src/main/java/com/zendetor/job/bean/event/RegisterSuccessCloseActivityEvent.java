package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted on LiveEventBus after a successful registration; the login screens close.
 */
public class RegisterSuccessCloseActivityEvent implements LiveEvent {
}
