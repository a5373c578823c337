/*
 * When album read access stays denied, shows a dialog for the denied permissions that can send the
 * user to system settings; one stateless instance is reused.
 */
package app.permission;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class AlbumSettingsRationale implements ForwardToSettingsCallback {
    public static final AlbumSettingsRationale INSTANCE = new AlbumSettingsRationale();

    @Override
    public final void onForwardToSettings(ForwardScope rsb, List data) {
        rsb.showForwardToSettingsDialog(data, "需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消");
    }
}
