package app.permission;

import e.r.a.b.b_2;
import e.r.a.e.n;

import java.util.List;

public final class CameraSettingsRationale implements b_2 {
    public static final CameraSettingsRationale INSTANCE = new CameraSettingsRationale();

    @Override
    public final void a(n rsb, List data) {
        // This shows the settings prompt for the denied camera permissions in data, with confirm
        // and cancel buttons.
        rsb.a(data, "需要前往设置打开相机权限", "确定", "取消");
    }
}
