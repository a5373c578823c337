package app.chat.jiedian.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.utils.photo.OnPictureSelector;

import java.io.File;
import java.util.ArrayList;

/** The picture picked in the chat's "+" panel (job seeker's or company's) is uploaded; the upload observer then sends it as an image message. */
public class PersonalImageSelectListener implements OnPictureSelector {
    public final ChatJieDianActivity activity;

    public PersonalImageSelectListener(ChatJieDianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelector(ArrayList list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Object item = list.get(0);
        String path = item instanceof LocalMedia ? ((LocalMedia) item).getRealPath() : String.valueOf(item);
        if (path == null || path.isEmpty()) {
            path = ((LocalMedia) item).getPath();
        }
        activity.mViewModel.uploadImage(false, new File(path));
    }
}
