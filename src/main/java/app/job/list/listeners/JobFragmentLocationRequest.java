/*
 * Starts the location permission flow on click. It shows a tip dialog, then asks PermissionX for
 * coarse and fine location with rationale and settings dialogs. The outcome goes to
 * JobFragmentPermissionResult.
 */
package app.job.list.listeners;

import android.view.View;

import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.utils.PopuViewTips;

/*
     * 申请定位权限事件
     */
public final class JobFragmentLocationRequest implements View.OnClickListener {
    public final JobFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tip is shown via PopuViewTips.getInstance with the fragment's context.
        // JobFragmentPermissionResult dismisses it through the same lookup once the request ends.
        PopuViewTips.getInstance(fragment.getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
        com.permissionx.guolindev.request.PermissionBuilder permissionRequest = com.permissionx.guolindev.PermissionX.init(fragment).permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        // Makes the rationale from LocationPermissionRationale appear before the system prompt.
        permissionRequest.explainReasonBeforeRequest();
        permissionRequest.onExplainRequestReason(LocationPermissionRationale.INSTANCE);
        permissionRequest.onForwardToSettings(LocationSettingsRationale.INSTANCE);
        permissionRequest.request(new JobFragmentPermissionResult(fragment));
    }

    public JobFragmentLocationRequest(JobFragment jobFragment) {
        this.fragment = jobFragment;
    }
}
