/*
 * Takes the media picked in the photo selector and uploads the first one as a file through the
 * activity's mViewModel.uploadImage.
 */
package person.register.listeners;

import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.utils.photo.OnPictureSelector;

import java.io.File;
import java.util.ArrayList;

/**
 * 监听图片选择器
 *
 */
public final class InputBasicPictureSelector implements OnPictureSelector {
    public final InputBasicInfoActivity activity;

    public InputBasicPictureSelector(final InputBasicInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // com.zendetor.job.utils.photo.OnPictureSelector
    public final void onSelector(final ArrayList list) {
        final InputBasicInfoActivity inputBasicInfoActivity = this.activity;

        // An empty selection uploads nothing, and with three items picked only the one at index 0
        // is sent.
        if (list.size() > 0) {
            // The element must be a MediaBean, or the cast throws ClassCastException, and its
            // available path becomes the uploaded file.
            File file = new File(((MediaBean) list.get(0)).getAvailablePath());
            inputBasicInfoActivity.mViewModel.uploadImage(false, file);
        }
    }
}
