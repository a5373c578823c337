package app.ui.my.listeners;

import java.util.List;

/**
 * 图像权限检查不通过
 */
public final class AvatarPermissionRationale implements e.r.a.b.a_2 {

	public static final AvatarPermissionRationale INSTANCE = new AvatarPermissionRationale();

	@Override
	public final void a(e.r.a.e.m_2 request, List permissions) {
		// Shown when the read permission is refused but can still be asked again; the request
		// re-prompts with confirm and cancel.
		request.a(permissions, "修改头像需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消");
	}
}
