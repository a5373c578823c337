/*
 * Shared, stateless PermissionX callback for permissions that can no longer be requested in-app.
 * It shows the library's dialog that forwards the user to system settings, with a fixed message
 * and button labels.
 */
package app.chat.jiedian.listener;

import java.util.List;

public final class PermissionSettingsListener implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public static final PermissionSettingsListener INSTANCE = new PermissionSettingsListener();

    @Override
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope scope, List list) {
        scope.showForwardToSettingsDialog(list,
                "\u9700\u8981\u524d\u5f80\u8bbe\u7f6e\u6253\u5f00\u76f8\u673a\u548c\u9ea6\u514b\u98ce\u7684\u6743\u9650",
                "\u786e\u5b9a", "\u53d6\u6d88");
    }
}
