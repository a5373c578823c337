package app.web;

import e.r.a.b.a_2;
import e.r.a.e.m_2;

import java.util.List;

public final class LocationPermissionRationale implements a_2 {
    public static final LocationPermissionRationale INSTANCE = new LocationPermissionRationale();

    @Override
    public final void a(m_2 rb, List data) {
        // This asks before requesting the location permissions in data, with confirm and cancel
        // buttons.
        rb.a(data, "需要位置信息，请允许获取位置信息", "确定", "取消");
    }
}
