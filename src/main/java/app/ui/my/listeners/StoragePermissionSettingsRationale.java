package app.ui.my.listeners;

import java.util.List;

/**
 * 提示前往设置打开相册读取权限
 */
public final class StoragePermissionSettingsRationale implements e.r.a.b.b_2 {

	public static final StoragePermissionSettingsRationale INSTANCE = new StoragePermissionSettingsRationale();

	@Override
	public final void a(e.r.a.e.n request, List permissions) {
		// Shown once the permission can no longer be requested directly, so it points the user to
		// system settings.
		request.a(permissions, "修改头像需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消");
	}
}
