/*
 * Acts as a stateless, shared PermissionX explain-reason callback for the video call. It shows a
 * rationale dialog over the listed denied permissions, explaining that the call needs the camera
 * and the microphone, with confirm and cancel buttons.
 */
package app.videocall.callbacks;

import java.util.List;

public final class CameraMicRationaleA implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    public static final CameraMicRationaleA INSTANCE = new CameraMicRationaleA();

    @Override // com.permissionx.guolindev.callback.ExplainReasonCallback
    public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope scope, List list) {
        scope.showRequestReasonDialog(list, "视频通话需要摄像头与麦克风权限", "确定", "取消");
    }
}
