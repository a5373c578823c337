/*
 * Takes the photos chosen in a picture selector and hands them to the object reached through the
 * click listener's this$0 field, which then uploads them.
 */
package app.company.register.listener;

import com.zendetor.job.ui.company.guide_register.AuthenticationLicenceClickListener;
import com.zendetor.job.utils.photo.OnPictureSelector;

import java.util.ArrayList;

public final class AuthenticationPictureSelectorCallback implements OnPictureSelector {
    public final AuthenticationLicenceClickListener adapterClickListener;

    public AuthenticationPictureSelectorCallback(AuthenticationLicenceClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    @Override
    public final void onSelector(ArrayList arrayList) {
        AuthenticationLicenceClickListener listener = this.adapterClickListener;
        // Assigned before uploadImage() runs, so that call finds this selection in place; the
        // earlier list is replaced, not merged.
        listener.this$0.mPreUploadPhotoList = arrayList;
        listener.this$0.uploadImage();
    }
}
