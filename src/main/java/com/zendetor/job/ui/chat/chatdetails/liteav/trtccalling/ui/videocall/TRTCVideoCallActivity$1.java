/*
 * An OnCallback tied to a TRTCVideoCallActivity instance. It overrides nothing, so any response
 * sent to it gets only the handling it inherits from BaseActivity.OnCallback.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityTrtcVideoCallBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Handler of VideoCallResourceObserver1. The video-call service is not rebuilt (see
 * TRTCVideoCallActivity), so the call screen makes no request of its own and nothing feeds this
 * handler; it keeps the common handling: loading dialog, the server's message as a toast.
 */
public class TRTCVideoCallActivity$1 extends BaseActivity<MainViewModel, ActivityTrtcVideoCallBinding>.OnCallback<Object> {

    /**
     * Reference to the owning call screen. It is final and set once in the constructor.
     */
    public final TRTCVideoCallActivity this$0;

    public TRTCVideoCallActivity$1(TRTCVideoCallActivity activity) {
        // OnCallback is an inner class of BaseActivity, so its constructor needs an enclosing
        // activity; this qualified super call supplies it and has to come first.
        activity.super();
        this.this$0 = activity;
    }
}
