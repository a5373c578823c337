/*
 * Handles the result of a storage permission request. It closes the tip dialog and tells the
 * optional listener that the request has ended. When all permissions were granted, it saves the
 * image at imagePath through SaveImageTask, using an ImageLoader created here.
 */
package app.download.permission;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.job.utils.ImgUtils;
import com.zendetor.job.utils.PopuViewTips;

import image.util.ImageLoader;
import image.util.SaveImageTask;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;
import java.util.concurrent.Executors;

public final class ImageDownloadPermissionCallback implements RequestCallback {
    public final FragmentActivity activity;
    public final ImgUtils.DownloadImageListener listener;
    public final String imagePath;

    public ImageDownloadPermissionCallback(FragmentActivity activity, ImgUtils.DownloadImageListener listener, String imagePath) {
        this.activity = activity;
        this.listener = listener;
        this.imagePath = imagePath;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PopuViewTips.getInstance(activity).dismissDialog();
        // listener may be null, so every listener call is guarded.
        if (listener != null) {
            listener.permissionRequestEnd();
        }

        if (allGranted) {
            ImageLoader imageLoader = new ImageLoader();
            // Saving runs off the main thread
            Executors.newSingleThreadExecutor().execute(new SaveImageTask(imageLoader, activity, imagePath));
            // Success is reported as soon as the task is queued, before the save has run. It does
            // not confirm that the image was written.
            if (listener != null) {
                listener.downloadSuccess();
            }
        }

    }
}
