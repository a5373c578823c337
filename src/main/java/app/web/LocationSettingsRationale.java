package app.web;

import e.r.a.b.b_2;
import e.r.a.e.n;

import java.util.List;

public final class LocationSettingsRationale implements b_2 {
    public static final LocationSettingsRationale INSTANCE = new LocationSettingsRationale();

    @Override
    public final void a(n rsb, List data) {
        // This shows the settings prompt for the denied location permissions in data, with confirm
        // and cancel buttons.
        rsb.a(data, "需要位置信息，请前往设置打开定位权限", "确定", "取消");
    }
}
