package app.chat.jiedian.listener;

import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;

/** The company's "+" panel sends a picture the same way as the job seeker's. */
public final class CompanyImageSelectListener extends PersonalImageSelectListener {

    public CompanyImageSelectListener(ChatJieDianActivity activity) {
        super(activity);
    }
}
