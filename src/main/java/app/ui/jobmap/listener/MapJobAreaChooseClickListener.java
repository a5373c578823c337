/*
 * Handles a tap on the map job screen's area chooser. It hides the soft keyboard first, then opens
 * the multi-choose screen with the activity's current left and right subarea ids.
 */
package app.ui.jobmap.listener;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.ui.person.job.list.map.MapJobActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

/**
 * 选择区域
 * Choose Location
 */
public final class MapJobAreaChooseClickListener implements View.OnClickListener{

    public final MapJobActivity activity;

    public MapJobAreaChooseClickListener(MapJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.hideSoft(it);
        // TextUtils.isEmpty is true for null or "", so a missing id on either side is sent as "0"
        // rather than empty.
        MultiChooseActivity.skipTo(activity,3,
                TextUtils.isEmpty(activity.mJobSubareaLeftId)?
                        "0":activity.mJobSubareaLeftId,
                TextUtils.isEmpty(activity.mJobSubareaRightId)?
                        "0":activity.mJobSubareaRightId,
                2);
    }
}
