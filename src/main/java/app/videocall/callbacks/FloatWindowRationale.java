/*
 * Acts as a stateless, shared PermissionX explain-reason callback. It shows a rationale dialog for
 * the listed permissions, stating that the video call needs the floating window permission, with
 * confirm and cancel buttons.
 */
package app.videocall.callbacks;

import java.util.List;

public final class FloatWindowRationale implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    public static final FloatWindowRationale INSTANCE = new FloatWindowRationale();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope scope, List list) {
        scope.showRequestReasonDialog(list, "视频通话需要获取您的悬浮窗权限", "确定", "取消");
    }
}
