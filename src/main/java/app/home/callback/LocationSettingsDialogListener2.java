/*
 * Dialog listener for HomeFragment that, on confirm, opens the system location-source settings
 * screen with startActivityForResult under HomeFragment.REQUEST_LOCATION_SETTING, so the
 * fragment's result handler can recognise the return by that code.
 */
package app.home.callback;

import android.content.Intent;

import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.utils.OnDialogListener;

/**
 * 打开设置-定位开关
 */
public final class LocationSettingsDialogListener2 implements OnDialogListener {
    public final HomeFragment fragment;

    public LocationSettingsDialogListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        this.fragment.startActivityForResult(intent, HomeFragment.REQUEST_LOCATION_SETTING);
    }
}
