/*
 * Stateless PermissionX callback, shared through INSTANCE, used when album read access must be
 * granted in system settings; it shows a dialog sending the user there.
 */
package app.ui.my.listeners;

import java.util.List;

/**
 * 提示前往设置打开相册读取权限
 */
public final class StoragePermissionSettingsRationale implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {

	public static final StoragePermissionSettingsRationale INSTANCE = new StoragePermissionSettingsRationale();

	@Override
	public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope request, List permissions) {
		request.showForwardToSettingsDialog(permissions, "修改头像需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消");
	}
}
