package app.home.callback;

import com.zendetor.job.ui.home.HomeFragment;

import java.util.List;

/**
 * Rationale callback for a location permission request that was denied; it asks the request object
 * to show a settings prompt with confirm and cancel labels.
 */
public final class LocationRationaleDialog implements e.r.a.b.b_2{
              public static final LocationRationaleDialog INSTANCE = new LocationRationaleDialog();

              @Override
              public final void a(e.r.a.e.n request, List permissions) {
                // Reading this constant has no effect on the prompt below.
                int requestCode = HomeFragment.REQUEST_SUBAREA;
                                request.a(permissions, "需要前往设置打开定位权限", "确定", "取消");
                            }
}
