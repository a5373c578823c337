/*
 * Lists received interview invitations. initData sets up the adapter and registers observers on
 * the view model's LiveData, then requests the list. Tapping a row opens a confirm dialog whose
 * positive action calls interview_reply. Tapping the row's tv_job_top text stores the job id and
 * requests the company's IM user id. The IM-id and conversation responses flow through the
 * observers registered here, and ReceiveInterviewChatCallback later reads mChatJobId and mImUserId
 * to open the chat.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.databinding.ActivityReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import app.chat.receiveinterview.listeners.ReceiveInterviewCloseListener;
import app.chat.receiveinterview.listeners.ReceiveInterviewObserver1;
import app.chat.receiveinterview.listeners.ReceiveInterviewObserver2;
import app.chat.receiveinterview.listeners.ReceiveInterviewObserver3;
import app.chat.receiveinterview.listeners.ReceiveInterviewObserver4;
import app.chat.receiveinterview.listeners.ReceiveInterviewObserver5;

/**
 * 收到的面试邀请：点条目确认接受（interview_reply），点"联系企业"就该职位与企业沟通。
 */
public class ReceiveInterviewActivity extends BaseActivity<MainViewModel, ActivityReceiveInterviewBinding> {

    /**
     * Public so the observer and callback classes can reach the adapter.
     */
    public BinderAdapter mAdapter;
    /** The job of the invitation whose company is being contacted, and that company's IM id. */
    public int mChatJobId;
    /**
     * Starts empty and is read by ReceiveInterviewChatCallback, which passes it to the chat
     * screen.
     */
    public String mImUserId = "";

    public static void skipTo(BaseFragment fragment) {
        // From a fragment, the fragment's own helper starts the screen, so no task flag is needed.
        fragment.skipIntent(ReceiveInterviewActivity.class);
    }

    /** From a push notification: the context may be no activity. */
    public static void skipTo(Context context) {
        Intent intent = new Intent(context, ReceiveInterviewActivity.class);
        // Needed when the context is not an activity; it is added even when it is one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ActivityReceiveInterviewBinding getViewBinding() {
        return ActivityReceiveInterviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("面试邀请");
        binding.tvEmpty.setText("还没有收到面试邀请");
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(InterviewBean.class, new ReceiveInterviewBinder());
        // tv_job_top has to be registered as a child click id, otherwise the adapterItemChildClick
        // handler set in setListener never fires for it.
        mAdapter.addChildClickViewIds(R.id.tv_job_top);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        // Both this observer and the fifth one watch the same list LiveData, so each of them
        // receives every list update. With this activity as the lifecycle owner, they stop when
        // the screen is destroyed.
        mViewModel.getReceiveInterviewListLiveData().observe(this, new ReceiveInterviewObserver1(this));
        mViewModel.interviewReplyLiveData().observe(this, new ReceiveInterviewObserver2(this));
        mViewModel.getIMUserIdLiveData().observe(this, new ReceiveInterviewObserver3(this));
        mViewModel.getIMChatWithJobLiveData().observe(this, new ReceiveInterviewObserver4(this));
        mViewModel.getReceiveInterviewListLiveData().observe(this, new ReceiveInterviewObserver5(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getReceiveInterviewList();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ReceiveInterviewCloseListener(this));
        ClickUtils.adapterItemClick(mAdapter, c -> {
            // The item is read at tap time and kept by the dialog lambda, so the reply goes out
            // with that invitation's id even if the list changes while the dialog is open.
            InterviewBean item = (InterviewBean) c.adapter.getItem(c.position);
            DialogUtils.showMessage(getContext(), "面试邀请", "确认接受该面试邀请吗？", "接受", "取消",
                    () -> mViewModel.interview_reply(String.valueOf(item.getId())));
        });
        ClickUtils.adapterItemChildClick(mAdapter, c -> {
            InterviewBean item = (InterviewBean) c.adapter.getItem(c.position);
            // Saved before the request because the later conversation response carries no job id.
            mChatJobId = item.getInfo_id();
            // The first argument is left empty; the job id is the second argument.
            mViewModel.getIMUserId("", String.valueOf(item.getInfo_id()));
        });
    }

    /** Shows the invitations, or the empty text when there are none. */
    public void showList(List<InterviewBean> items) {
        // A null list clears the adapter. Otherwise the items are copied into a List<Object> for
        // the adapter.
        mAdapter.setList(items == null ? new ArrayList<>() : new ArrayList<Object>(items));
        // Example: an empty list shows the empty text over the cleared list; three items hide it.
        binding.tvEmpty.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
