/*
 * A stateless, shared callback that answers a PermissionX forward-to-settings request with a
 * dialog for the permissions in list, asking the user to enable camera and microphone in settings.
 */
package app.callbacks;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class CameraMicSettingsRationaleCallback implements ForwardToSettingsCallback {
    public final static CameraMicSettingsRationaleCallback INSTANCE   = new CameraMicSettingsRationaleCallback();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list, "需要前往设置打开相机和麦克风的权限",
            "确定", "取消");
    }
}
