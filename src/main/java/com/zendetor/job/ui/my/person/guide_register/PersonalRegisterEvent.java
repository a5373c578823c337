/*
 * A LiveEvent enum, so each step is posted on the LiveEventBus channel keyed by this class.
 */
package com.zendetor.job.ui.my.person.guide_register;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Steps of the job seeker's registration flow; posting a step moves the flow on past it.
 */
public enum PersonalRegisterEvent implements LiveEvent {
    work_experience
}
