package lib.chat.core.page.listener;

import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity$3;
import com.zendetor.job.utils.OnSelectPickedListener;

import java.util.List;

/** The job picked for this conversation: the chat switches to it. */
public final class JobSelectListener implements OnSelectPickedListener {
    public final ChatJieDianActivity$3 owner;
    public final List<JobBean.Items> items;

    public JobSelectListener(ChatJieDianActivity$3 owner, List<JobBean.Items> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onSelectPicked(int index) {
        JobBean.Items item = items.get(index);
        owner.this$0.mJobId = String.valueOf(item.getId());
        owner.this$0.mViewModel.chatWithJob(owner.this$0.mJobId, owner.this$0.mConvId, 1);
    }
}
