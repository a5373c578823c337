package com.zendetor.job.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

import i.f0

/**
 * 返回码105时用于重新请求的Event
 */
class RetryOnCode105Event(var request: f0, var content: String) : LiveEvent
