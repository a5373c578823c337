/*
 * LiveData observer for the VelvaNor setting screen. Each emitted value is cast to Resource and
 * given a new VelvaNorSettingEmptyHintCallback bound to the activity.
 */
package app.velvanor.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingActivity;
import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingEmptyHintCallback;

public final class VelvaNorFourthObserver implements androidx.lifecycle.Observer {
    public final VelvaNorSettingActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // With the raw Observer type the value arrives as Object, so a non-Resource emission
        // throws ClassCastException.
        Resource resource = (Resource) obj;
        resource.handler(new VelvaNorSettingEmptyHintCallback(this.activity));
    }

    public VelvaNorFourthObserver(VelvaNorSettingActivity velvaNorSettingActivity) {
        this.activity = velvaNorSettingActivity;
    }
}
