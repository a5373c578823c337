/*
 * Provides a stateless, shared PermissionX explain-reason callback with the same camera and
 * microphone rationale text and button labels as the A variant. It shows the dialog over the
 * listed denied permissions.
 */
package app.videocall.callbacks;

import java.util.List;

public final class CameraMicRationaleB implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    public static final CameraMicRationaleB INSTANCE = new CameraMicRationaleB();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope scope, List list) {
        scope.showRequestReasonDialog(list, "视频通话需要摄像头与麦克风权限", "确定", "取消");
    }
}
