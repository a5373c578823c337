/*
 * LiveData observer for the attachment-resume screen. Each Resource it receives is given a newly
 * built UploadAttachmentDeleteCallback bound to the activity, and the Resource's handler is called
 * with it.
 */
package app.ui.my.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.UploadAttachmentResumeActivity;
import com.zendetor.job.ui.my.UploadAttachmentDeleteCallback;

import java.util.Objects;

public final class UploadResumeObserver implements Observer {
    public final UploadAttachmentResumeActivity activity;

    public UploadResumeObserver(UploadAttachmentResumeActivity uploadAttachmentResumeActivity) {
        this.activity = uploadAttachmentResumeActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        UploadAttachmentResumeActivity uploadAttachmentResumeActivity = this.activity;
        // The value must be a Resource or the cast throws; a null value passes the cast but fails
        // at the handler call.
        Resource resource = (Resource) obj;
        Objects.requireNonNull(uploadAttachmentResumeActivity);
        resource.handler(new UploadAttachmentDeleteCallback(uploadAttachmentResumeActivity));
    }
}
