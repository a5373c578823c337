/*
 * When PermissionX reports permissions that must be granted in system settings, shows its settings
 * dialog for those permissions with a Chinese message about album read access for the avatar.
 */
package person.register.listeners;

import java.util.List;

/**
 * 提示可进入设置设置权限
 *
 */
public final class ImageRationaleHandler implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    /**
     * One shared instance serves every request, which works because the handler keeps no state.
     */
    public final static ImageRationaleHandler INSTANCE = new ImageRationaleHandler();

    @Override
    // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(final com.permissionx.guolindev.request.ForwardScope scope, final List list) {
        scope.showForwardToSettingsDialog(list, "修改头像需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消");
    }
}
