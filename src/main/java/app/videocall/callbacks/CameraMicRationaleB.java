package app.videocall.callbacks;

import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;

import java.util.List;

/**
 * Shows the same camera and microphone rationale as variant A, kept as a separate singleton for a
 * second request flow.
 */
public final class CameraMicRationaleB implements e.r.a.b.a_2 {
    public static final CameraMicRationaleB INSTANCE = new CameraMicRationaleB();

    @Override // e.r.a.b.a_2
    public final void a(e.r.a.e.m_2 scope, List list) {
        // This local is read and never used.
        int callType = TRTCVideoCallActivity.TYPE_BEING_CALLED;
        scope.a(list, "视频通话需要摄像头与麦克风权限", "确定", "取消");
    }
}
