package com.zendetor.job.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

import okhttp3.Request

/**
 * 返回码105时用于重新请求的Event
 */
class RetryOnCode105Event(var request: Request, var content: String) : LiveEvent
