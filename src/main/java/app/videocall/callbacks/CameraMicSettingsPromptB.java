/*
 * Provides a stateless PermissionX forward-to-settings callback for the listed permissions. Its
 * dialog asks the user to enable the camera and microphone first, without mentioning the call, and
 * offers confirm and cancel buttons.
 */
package app.videocall.callbacks;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class CameraMicSettingsPromptB implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public static final CameraMicSettingsPromptB INSTANCE = new CameraMicSettingsPromptB();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list, "请先打开摄像头与麦克风权限", "确定", "取消");
    }
}
