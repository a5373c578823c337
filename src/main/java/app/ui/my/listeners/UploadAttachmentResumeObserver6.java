/*
 * LiveData observer for the upload-attachment screen: every emitted value is cast to Resource and
 * dispatched to a new UploadAttachmentRenameCallback bound to the activity, so no callback object
 * carries over between updates.
 */
package app.ui.my.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.UploadAttachmentResumeActivity;
import com.zendetor.job.ui.my.UploadAttachmentRenameCallback;

public final class UploadAttachmentResumeObserver6 implements Observer {

    public final UploadAttachmentResumeActivity activity;

    public UploadAttachmentResumeObserver6(UploadAttachmentResumeActivity activity) {

       this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        Resource resource = (Resource) obj;
        resource.handler(new UploadAttachmentRenameCallback(activity));
    }

}
