/*
 * LiveData observer for the upload-attachment screen: every emitted value is cast to Resource and
 * dispatched to a new UploadAttachmentResumeListCallback bound to the activity, so no callback
 * object carries over between updates.
 */
package app.ui.my.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.UploadAttachmentResumeActivity;
import com.zendetor.job.ui.my.UploadAttachmentResumeListCallback;

public final class UploadAttachmentResumeObserver1 implements Observer {

    public final UploadAttachmentResumeActivity activity;

    public UploadAttachmentResumeObserver1(UploadAttachmentResumeActivity activity) {

       this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        Resource resource = (Resource) obj;
        resource.handler(new UploadAttachmentResumeListCallback(activity));
    }

}
