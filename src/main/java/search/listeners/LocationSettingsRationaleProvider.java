/*
 * Supplies the dialog that sends the user to system settings for location permissions the library
 * reports as no longer promptable. It uses one shared instance that holds no state.
 */
package search.listeners;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class LocationSettingsRationaleProvider implements ForwardToSettingsCallback {
    public static final LocationSettingsRationaleProvider instance = new LocationSettingsRationaleProvider();

    @Override
    public final void onForwardToSettings(ForwardScope scope, List neverAskPermissions) {
        // The arguments are the permissions, then the message, then the positive and negative
        // button labels.
        scope.showForwardToSettingsDialog(neverAskPermissions,
                "\u5730\u56fe\u804c\u4f4d\u9700\u8981\u4f4d\u7f6e\u4fe1\u606f\uff0c\u8bf7\u524d\u5f80\u8bbe\u7f6e\u6253\u5f00\u5b9a\u4f4d\u6743\u9650",
                "\u786e\u5b9a", "\u53d6\u6d88");
    }
}
