/*
 * After a permission request ends, closes the tips dialog. If every permission was granted, it
 * opens the picture picker with the count, crop and compress settings captured when the callback
 * was built.
 */
package app.permission;

import android.content.Context;

import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.photo.OnPictureSelector;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class SelectPicCallback implements RequestCallback {
    public final Context context;
    public final int maxCount;
    public final boolean enableCrop;
    public final boolean enableCompress;
    public final OnPictureSelector selectorListener;

    public SelectPicCallback(Context context, int maxCount, boolean enableCrop, boolean enableCompress, OnPictureSelector selectorListener) {
        this.context = context;
        this.maxCount = maxCount;
        this.enableCrop = enableCrop;
        this.enableCompress = enableCompress;
        this.selectorListener = selectorListener;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        // The dialog is closed first, whether or not the grant succeeded.
        PopuViewTips.getInstance(context).dismissDialog();
        // A partial grant counts as failure: nothing opens and the selector listener gets no call.
        if (allGranted) {
            SelectPhotoUtils.selectPic(context, maxCount, enableCrop, enableCompress, selectorListener);// 选择图片
        }
    }
}
