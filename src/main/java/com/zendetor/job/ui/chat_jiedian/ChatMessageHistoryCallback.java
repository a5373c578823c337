/*
 * Merges one page of chat history into ChatJieDianActivity's message adapter, and decides when to
 * send the first greeting. It reads and writes the activity's mAdapter, mJobId and binding
 * directly through this$0.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;

import com.zendetor.job.bean.chat.ChatMsgBean;

import java.util.List;

/** A page of history: older messages go on top, page 1 replaces the list and scrolls to the end. */
public class ChatMessageHistoryCallback extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<List<ChatMsgBean>> {
    public final ChatJieDianActivity this$0;

    public ChatMessageHistoryCallback(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(List<ChatMsgBean> data) {
        // Null and empty pages are handled alike; when messages are already shown, an empty page
        // only means there is no older history, so nothing changes.
        if (data == null || data.isEmpty()) {
            // A new chat opened from a job: the job seeker greets first.
            if (this$0.mAdapter.getData().isEmpty() && !android.text.TextUtils.isEmpty(this$0.mJobId)) {
                this$0.sendFirstMessage();
            }
            return;
        }
        List<ChatMsgBean> list = this$0.mAdapter.getData();
        // Older than the oldest loaded message (the paging cursor, see onRefresh): it goes on top.
        // Otherwise it is page 1, first or again (loadData after a change), and replaces the list.
        if (!list.isEmpty() && data.get(data.size() - 1).getId() < list.get(0).getId()) {
            this$0.mAdapter.addData(0, data);
        } else {
            this$0.mAdapter.setList(data);
            // Jumps to the last row so the newest message is visible after a full reload.
            this$0.binding.rvChatList.scrollToPosition(this$0.mAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // onCompleted runs after success and failure alike, so the pull-to-refresh spinner stops
        // even when the request fails.
        this$0.binding.swipeChat.setRefreshing(false);
    }
}
