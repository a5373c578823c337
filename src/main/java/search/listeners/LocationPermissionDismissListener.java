/*
 * Receives the outcome of a location permission request and dismisses the tips dialog for the
 * search result screen's context.
 */
package search.listeners;

import com.zendetor.job.ui.home.search.SearchResultActivity;
import com.zendetor.job.utils.PopuViewTips;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class LocationPermissionDismissListener implements RequestCallback {
    public final SearchResultActivity activity;

    public LocationPermissionDismissListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedPermissions, List deniedPermissions) {
        PopuViewTips.getInstance(activity.getContext()).dismissDialog();
    }
}
