/*
 * Runs once PermissionX reports a permission result: it closes the pending tip dialog and, if
 * every permission was granted, queues the URL with the system DownloadManager. The file is saved
 * in the public Downloads folder under fileName. The app's name string is its title and the given
 * description is shown with it.
 */
package app.download.permission;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.job.R;
import com.zendetor.job.utils.PopuViewTips;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class DownloadManagerPermissionCallback implements RequestCallback {
    public final FragmentActivity activity;
    public final String url;
    public final String description;
    public final String fileName;

    public DownloadManagerPermissionCallback(FragmentActivity activity, String url, String description, String fileName) {
        this.activity = activity;
        this.url = url;
        this.description = description;
        this.fileName = fileName;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        final Activity activity = this.activity;
        // The tip dialog is dismissed whether or not permission was granted. On a denial nothing
        // stays on screen and no download starts.
        PopuViewTips.getInstance(activity).dismissDialog();
        if (allGranted) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // With roaming disallowed, the download does not proceed over a roaming connection.
            request.setAllowedOverRoaming(false);
            // Notification is shown while the download runs
            request.setNotificationVisibility(0);
            request.setTitle(activity.getString(R.string.name));
            request.setDescription(description);
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService("download");
            // getSystemService can return null, and in that case the request is never queued.
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }

        }

    }
}
