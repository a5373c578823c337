/*
 * Acts as a stateless PermissionX forward-to-settings callback. For the listed permissions, it
 * shows a dialog telling the user to enable the camera and microphone before a video call can
 * start, with confirm and cancel buttons.
 */
package app.videocall.callbacks;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class CameraMicSettingsPromptA implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public static final CameraMicSettingsPromptA INSTANCE = new CameraMicSettingsPromptA();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list, "请先打开摄像头与麦克风权限才能进行视频通话", "确定", "取消");
    }
}
