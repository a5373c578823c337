package app.ui.jobregion.listener;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity;

import java.util.List;

import e.r.a.b.b_2;
import e.r.a.e.n;

/**
 * Shared rationale handler that shows the location permission prompt with confirm and cancel
 * options.
 */
public final class LocationPermissionRationale implements b_2 {

    public static final LocationPermissionRationale INSTANCE = new LocationPermissionRationale();

    @Override
    public final void a(n scope, List permissions) {
        String type = JobRegionSelectActivity.TYPE;
        scope.a(permissions, "需要前往设置打开定位权限", "确定", "取消");
    }
}
