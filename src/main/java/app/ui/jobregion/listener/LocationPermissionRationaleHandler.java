package app.ui.jobregion.listener;

import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;

import java.util.List;

/**
 * Shown when location permission was refused; it asks the user to go to settings, with confirm and
 * cancel choices.
 */
public final class LocationPermissionRationaleHandler implements e.r.a.b.b_2 {
    public static final LocationPermissionRationaleHandler INSTANCE = new LocationPermissionRationaleHandler();

    @Override // e.r.a.b.b_2
    public final void a(e.r.a.e.n scope, List list) {
        int i = JobRegionSelectActivity_new.DEFAULT_VALUE;
        scope.a(list, "需要前往设置打开定位权限", "确定", "取消");
    }
}
