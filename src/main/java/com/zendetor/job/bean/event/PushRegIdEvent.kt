/*
 * An event for LiveEventBus that carries a push registration id and its type, copied from the
 * constructor into mutable fields.
 */
package com.zendetor.job.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class PushRegIdEvent(
        regId: String,
        type: String
) : LiveEvent {
    lateinit var regId: String
    lateinit var type: String

    init {
        this.regId = regId
        this.type = type
    }
}
