package app.videocall.callbacks;

import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;

import java.util.List;

/**
 * Shows the rationale for the floating-window permission that a video call needs, with confirm and
 * cancel buttons.
 */
public final class FloatWindowRationale implements e.r.a.b.a_2 {
    public static final FloatWindowRationale INSTANCE = new FloatWindowRationale();

    @Override // e.r.a.b.a_2
    public final void a(e.r.a.e.m_2 scope, List list) {
        // This local is read and never used.
        int callType = TRTCVideoCallActivity.TYPE_BEING_CALLED;
        scope.a(list, "视频通话需要获取您的悬浮窗权限", "确定", "取消");
    }
}
