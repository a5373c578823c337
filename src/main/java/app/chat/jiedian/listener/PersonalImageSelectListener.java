package app.chat.jiedian.listener;

import com.zendetor.job.bean.MediaBean;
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
        activity.mViewModel.uploadImage(false, new File(((MediaBean) list.get(0)).getAvailablePath()));
    }
}
