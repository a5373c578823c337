/*
 * PermissionX forward-to-settings callback shared through one INSTANCE: when the library needs the
 * user sent to system settings, it shows the library's settings dialog for the given permission
 * list with a fixed escaped message and two fixed escaped button labels.
 */
package resume.basic.listeners;


import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class StoragePermissionSettingsRationale implements ForwardToSettingsCallback {
    /**
     * With no fields of its own, the one shared instance can be passed to any permission request.
     */
    public static final StoragePermissionSettingsRationale INSTANCE = new StoragePermissionSettingsRationale();

    @Override
    public final void onForwardToSettings(ForwardScope requester, List list) {
        requester.showForwardToSettingsDialog(list,
                "\u4fee\u6539\u5934\u50cf\u9700\u8981\u83b7\u53d6\u76f8\u518c\u7684\u8bfb\u53d6\u6743\u9650\uff0c\u8bf7\u524d\u5f80\u8bbe\u7f6e\u6253\u5f00\u8bfb\u53d6\u6743\u9650",
                "\u786e\u5b9a", "\u53d6\u6d88");
    }
}
