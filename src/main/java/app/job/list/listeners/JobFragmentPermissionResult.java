/*
 * Receives the outcome of the location permission request started by JobFragmentLocationRequest.
 * It closes the tip dialog and opens the map job screen when allowed.
 */
package app.job.list.listeners;

import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.ui.person.job.list.map.MapJobActivity;
import com.zendetor.job.utils.PopuViewTips;

import java.util.List;

/*
     * 权限请求后 回调
     */
public final class JobFragmentPermissionResult implements com.permissionx.guolindev.callback.RequestCallback {
    public final JobFragment fragment;

    public JobFragmentPermissionResult(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        // Dismissed whatever the result, closing the tip that was opened before the request.
        PopuViewTips.getInstance(fragment.getContext()).dismissDialog();
        // Opens MapJobActivity only when every requested permission is granted; a partial grant or
        // no grant leaves the user where they are.
        if (allGranted) {
            MapJobActivity.skipTo(fragment);
        }
    }
}
