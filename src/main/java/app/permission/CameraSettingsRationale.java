/*
 * When camera access stays denied, shows a dialog for the denied permissions that can send the
 * user to system settings; one stateless instance is reused.
 */
package app.permission;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class CameraSettingsRationale implements ForwardToSettingsCallback {
    public static final CameraSettingsRationale INSTANCE = new CameraSettingsRationale();

    @Override
    public final void onForwardToSettings(ForwardScope rsb, List data) {
        rsb.showForwardToSettingsDialog(data, "需要前往设置打开相机权限", "确定", "取消");
    }
}
