package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted when the company registration flow has ended, so its screens close.
 */
public class CompanyRegisterSuccessEndProcessEvent implements LiveEvent {
}
