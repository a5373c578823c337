/*
 * When location access stays denied, shows a dialog for the denied permissions that can send the
 * user to system settings; one stateless instance is reused.
 */
package app.web;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class LocationSettingsRationale implements ForwardToSettingsCallback {
    public static final LocationSettingsRationale INSTANCE = new LocationSettingsRationale();

    @Override
    public final void onForwardToSettings(ForwardScope rsb, List data) {
        rsb.showForwardToSettingsDialog(data, "需要位置信息，请前往设置打开定位权限", "确定", "取消");
    }
}
