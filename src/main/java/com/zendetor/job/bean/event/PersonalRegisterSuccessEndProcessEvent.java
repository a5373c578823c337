package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted on LiveEventBus when the job seeker's guided registration has ended; its screens close.
 */
public class PersonalRegisterSuccessEndProcessEvent implements LiveEvent {
}
