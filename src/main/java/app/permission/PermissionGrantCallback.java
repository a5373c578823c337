/*
 * Handles the result of a permission request made for the picture library. It closes the tips
 * dialog, then reports success to the library listener along with the permission array given at
 * construction.
 */
package app.permission;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.zendetor.job.utils.PopuViewTips;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class PermissionGrantCallback implements RequestCallback {
    public final Fragment fragment;
    public final OnRequestPermissionListener listener;
    public final String[] permissions;

    public PermissionGrantCallback(Fragment fragment, OnRequestPermissionListener listener, String[] permissions) {
        this.fragment = fragment;
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PopuViewTips.getInstance(fragment.getContext()).dismissDialog();
        // On any denial only the dialog is closed; the listener is not called with false.
        if (allGranted) {
            listener.onCall(permissions, true);// 申请全部成功
        }
    }
}
