/*
 * Runs the message tab's conversation list. initData builds the adapter and subscribes to the view
 * model's list data and to IM socket events. Every trigger (pull to refresh, a socket event,
 * returning to the tab, a search) goes through loadData. loadData switches between the login
 * prompt and the list and, when signed in, requests conversations filtered by mKeyword. The result
 * comes back through the list callback to showConversations. The click and long-press listeners
 * are separate classes that call back into this fragment's public methods.
 */
package com.zendetor.job.ui.chat;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDAdapter;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.bean.event.IMWebsocketMsg;
import com.zendetor.job.databinding.FragmentMsgBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import java.util.List;

import app.chat.callbacks.BrowsingRecordsClickListener;
import app.chat.callbacks.DeleteChatConfirmListener;
import app.chat.callbacks.LoginClickListener;
import app.chat.callbacks.MsgEditorActionListener;
import app.chat.callbacks.MsgItemClickListener;
import app.chat.callbacks.MsgItemLongClickListener;
import app.chat.callbacks.MsgResource1Observer;
import app.chat.callbacks.ReceiveInterviewClickListener;
import app.chat.callbacks.ResumeDeliveryClickListener;
import app.chat.callbacks.SubscribeClickListener;

/**
 * "消息" tab: the conversation list (search by name, tap to chat, long press to delete) and the
 * entries to subscriptions, browsing records, interview invitations and deliveries. Signed out,
 * it shows a login prompt instead of the list.
 */
public class MsgFragment extends BaseFragment<MainViewModel, FragmentMsgBinding> {

    /**
     * The last submitted search text. Every reload reuses it, so a filter stays in force through
     * refreshes, socket events and resumes until another search replaces it.
     */
    public String mKeyword = "";
    public ConversationAdapter mAdapter;

    @Override
    public FragmentMsgBinding getViewBinding() {
        return FragmentMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new ConversationAdapter();
        binding.rlMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlMsg.setAdapter(mAdapter);
        // When the list is empty or cleared, the adapter shows this layout in place of rows.
        mAdapter.setEmptyView(R.layout.empty);
        binding.srlMsg.setOnRefreshListener(this::loadData);
        // The observer wraps the view model's result and leads to MsgConversationListCallback.
        // Because it is bound to the view lifecycle, it stops when the view is destroyed.
        mViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), new MsgResource1Observer(this));
        // A message, revoke or read mark over the IM socket: the rows and their unread counts change.
        LiveEventBus.get(IMWebsocketMsg.class).observe(getViewLifecycleOwner(), msg -> loadData());
    }

    @Override
    public void loadData() {
        // Login is checked on every load, so signing in or out elsewhere changes this screen on
        // the next reload without extra wiring.
        boolean login = isLogin();
        binding.llLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.srlMsg.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.llEntries.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login) {
            // The request is asynchronous. The spinner keeps running until the list callback
            // either shows the data or reports a failure.
            mViewModel.getConversationList(mKeyword);
        } else {
            binding.srlMsg.setRefreshing(false);
            // Signed out, no request is sent. The spinner is stopped here, and the old rows are
            // cleared so no conversations stay in memory behind the login prompt.
            mAdapter.setList(null);
        }
    }

    @Override
    public void setListener() {
        binding.etSearch.setOnEditorActionListener(new MsgEditorActionListener(this));
        binding.tvSubscribe.setOnClickListener(new SubscribeClickListener(this));
        binding.tvBrowsingRecords.setOnClickListener(new BrowsingRecordsClickListener(this));
        binding.tvReceiveInterview.setOnClickListener(new ReceiveInterviewClickListener(this));
        binding.tvResumeDelivery.setOnClickListener(new ResumeDeliveryClickListener(this));
        binding.btnLogin.setOnClickListener(new LoginClickListener(this));
        // These listeners are set after initData has created mAdapter, which they need.
        mAdapter.setOnItemClickListener(new MsgItemClickListener(this));
        mAdapter.setOnItemLongClickListener(new MsgItemLongClickListener(this));
    }

    @Override
    public void onResume() {
        // isFirst is read before super.onResume() so the value is the one from before this resume.
        // The first resume reloads nothing here.
        boolean first = isFirst;
        super.onResume();
        // Back from a chat, login or another screen: the list may have changed.
        if (!first) {
            loadData();
        }
    }

    /** Called by the list callback ({@link MsgConversationListCallback}) with the conversations. */
    public void showConversations(List<IMJDConversationBean> list) {
        binding.srlMsg.setRefreshing(false);
        mAdapter.setList(list);
    }

    /** Hides the keyboard of the search box. */
    public void hideSoft(View view) {
        // Clearing focus first keeps the search box from holding the cursor once the keyboard is
        // gone.
        if (binding.etSearch.hasFocus()) {
            binding.etSearch.clearFocus();
        }
        KeyboardUtils.hideSoftInput(view);
    }

    /** Search key of the search box: list the conversations matching the text. */
    public void onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action runs a query. Other editor actions leave the keyword
        // and the list unchanged.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoft(binding.rlMsg);
            // The keyword is stored before loadData so later reloads filter by the same text. An
            // emptied box replaces the old keyword.
            mKeyword = getStringByUI(binding.etSearch);
            loadData();
        }
    }

    /** Long press on a conversation: confirm, then delete it. */
    public void onConversationLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so the row is read at press time,
        // before any reload can shift it.
        IMJDConversationBean conversation = (IMJDConversationBean) adapter.getData().get(position);
        // The id is converted to a string for the delete listener, and the row position is passed
        // along with it.
        DialogUtils.showMessage(getContext(), "提示", "确定删除与" + conversation.getName() + "的会话吗？",
                new DeleteChatConfirmListener(this, String.valueOf(conversation.getConv_id()), position));
    }

    /** Rows of the conversation list: the other side's avatar and name, the last message and the unread count. */
    public static class ConversationAdapter extends BaseQuickAdapter<IMJDConversationBean, BaseViewHolder> {

        public ConversationAdapter() {
            super(R.layout.item_msg_conversation);
        }

        @Override
        protected void convert(BaseViewHolder holder, IMJDConversationBean item) {
            holder.setText(R.id.tv_conv_name, item.getName());
            holder.setText(R.id.tv_conv_last, ChatJDAdapter.text(item.getLast_msg()));
            holder.setText(R.id.tv_conv_unread, String.valueOf(item.getUnread()));
            // The badge hides only at exactly zero. For example, an unread count of 3 shows "3",
            // and 0 hides the view.
            holder.setGone(R.id.tv_conv_unread, item.getUnread() == 0);
            // Glide ties the image load to the adapter's context, so loads stop with that
            // context's lifecycle.
            Glide.with(getContext()).load(item.getAvatar()).into((android.widget.ImageView) holder.getView(R.id.iv_conv_avatar));
        }
    }
}
