/*
 * Supplies one shared, stateless callback. When camera and microphone permissions stay refused, it
 * shows a dialog that sends the user to the app's settings page.
 */
package app.callbacks;

import java.util.List;

public final class CameraMicPermissionRationale implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {

	public static final CameraMicPermissionRationale INSTANCE = new CameraMicPermissionRationale();

	@Override
	public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope onRationaleScope, List permissionList) {
		onRationaleScope.showForwardToSettingsDialog(permissionList, "需要前往设置打开相机和麦克风的权限", "确定", "取消");

	}
}
