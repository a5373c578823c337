package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted when the soft keyboard was dismissed.
 */
public class DismissKeyboardBoolEvent implements LiveEvent {
}
