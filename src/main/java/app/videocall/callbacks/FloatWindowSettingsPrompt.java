package app.videocall.callbacks;

import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;

import e.r.a.e.n;

import java.util.List;

/**
 * Sends the user to the settings page to turn on the floating-window permission, with confirm and
 * cancel buttons.
 */
public final class FloatWindowSettingsPrompt implements e.r.a.b.b_2 {
    public static final FloatWindowSettingsPrompt INSTANCE = new FloatWindowSettingsPrompt();

    @Override // e.r.a.b.b_2
    public final void a(n scope, List list) {
        // This local is read and never used.
        int callType = TRTCVideoCallActivity.TYPE_BEING_CALLED;
        scope.a(list, "需要前往设置页面打开悬浮窗权限", "确定", "取消");
    }
}
