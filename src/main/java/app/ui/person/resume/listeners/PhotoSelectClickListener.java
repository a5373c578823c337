/*
 * On click, opens the picture selector with the dialog's context and hands whatever result it
 * delivers, together with the dialog's binding, to onPictureSelected so the dialog can update that
 * binding.
 */
package app.ui.person.resume.listeners;

import android.view.View;

import com.zendetor.job.databinding.DialogPerfectResumeInfoBinding;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoDialog;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

public final class PhotoSelectClickListener implements View.OnClickListener {
    public final PerfectResumeInfoDialog dialog;
    public final DialogPerfectResumeInfoBinding binding;

    public PhotoSelectClickListener(PerfectResumeInfoDialog dialog, DialogPerfectResumeInfoBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SelectPhotoUtils.selectPicture(dialog.getContext(), result -> dialog.onPictureSelected(binding, result));
    }
}
