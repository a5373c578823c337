/*
 * Stateless PermissionX callback, shared through INSTANCE, that shows a reason dialog for the
 * pending permissions when an avatar change needs photo album read access.
 */
package app.ui.my.listeners;

import java.util.List;

/**
 * 图像权限检查不通过
 */
public final class AvatarPermissionRationale implements com.permissionx.guolindev.callback.ExplainReasonCallback {

	public static final AvatarPermissionRationale INSTANCE = new AvatarPermissionRationale();

	@Override
	public final void onExplainReason(com.permissionx.guolindev.request.ExplainScope request, List permissions) {
		request.showRequestReasonDialog(permissions, "修改头像需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消");
	}
}
