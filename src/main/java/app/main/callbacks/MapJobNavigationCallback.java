/*
 * A PermissionX result callback for the map job entry: it always closes the tip popup, then opens
 * MapJobActivity only when every requested permission was granted.
 */
package app.main.callbacks;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.person.job.list.map.MapJobActivity;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class MapJobNavigationCallback implements RequestCallback {
    public final MainActivity activity;

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PopuViewTips.getInstance(activity.getContext()).dismissDialog();
        // A partial or full denial leaves the user on the main screen with the popup already
        // closed.
        if (allGranted) {
            MapJobActivity.skipTo(activity);
        }
    }


    public MapJobNavigationCallback(MainActivity activity) {
        this.activity = activity;
    }
}
