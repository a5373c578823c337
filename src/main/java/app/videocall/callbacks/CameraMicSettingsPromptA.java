package app.videocall.callbacks;

import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;

import e.r.a.e.n;

import java.util.List;

/**
 * Prompts the user about camera and microphone permissions that must be turned on before a video
 * call can proceed.
 */
public final class CameraMicSettingsPromptA implements e.r.a.b.b_2 {
    public static final CameraMicSettingsPromptA INSTANCE = new CameraMicSettingsPromptA();

    @Override // e.r.a.b.b_2
    public final void a(n scope, List list) {
        // This local is read and never used.
        int callType = TRTCVideoCallActivity.TYPE_BEING_CALLED;
        scope.a(list, "请先打开摄像头与麦克风权限才能进行视频通话", "确定", "取消");
    }
}
