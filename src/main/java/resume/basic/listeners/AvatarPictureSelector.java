/*
 * Takes the list of media picked for the avatar, wraps the first item's available path in a File
 * and hands it to the view model of the activity given at construction, which starts the upload
 * with false as its first argument.
 */
package resume.basic.listeners;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.utils.photo.OnPictureSelector;

import java.io.File;
import java.util.ArrayList;

public final class AvatarPictureSelector implements OnPictureSelector {
    public final BasicPersonInfoActivity activity;

    public AvatarPictureSelector(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelector(ArrayList arrayList) {
        // The view model is read through the BaseActivity type and cast to MainViewModel, so the
        // activity must hold a MainViewModel or a ClassCastException follows.
        BaseActivity activity = this.activity;
        // Uploads the first picked picture
        if (arrayList.size() > 0) {
            File file = new File(((MediaBean) arrayList.get(0)).getAvailablePath());
            ((MainViewModel) activity.mViewModel).uploadImage(false, file);
        }
    }
}
