/*
 * Provides a stateless PermissionX forward-to-settings callback for the floating window
 * permission. For the listed permissions, its dialog tells the user to open the settings page to
 * enable it, with confirm and cancel buttons.
 */
package app.videocall.callbacks;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class FloatWindowSettingsPrompt implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public static final FloatWindowSettingsPrompt INSTANCE = new FloatWindowSettingsPrompt();

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list, "需要前往设置页面打开悬浮窗权限", "确定", "取消");
    }
}
