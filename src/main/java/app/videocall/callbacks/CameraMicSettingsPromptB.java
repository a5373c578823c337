package app.videocall.callbacks;

import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;

import e.r.a.e.n;

import java.util.List;

/**
 * Shorter settings prompt than variant A: it names the camera and microphone permissions but not
 * the video call.
 */
public final class CameraMicSettingsPromptB implements e.r.a.b.b_2 {
    public static final CameraMicSettingsPromptB INSTANCE = new CameraMicSettingsPromptB();

    @Override // e.r.a.b.b_2
    public final void a(n scope, List list) {
        // This local is read and never used.
        int callType = TRTCVideoCallActivity.TYPE_BEING_CALLED;
        scope.a(list, "请先打开摄像头与麦克风权限", "确定", "取消");
    }
}
