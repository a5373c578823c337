/*
 * Shows one list that switches between the user's applications and the jobs they starred. initData
 * builds the adapter, connects four view-model LiveData streams to observer objects and makes the
 * first load. loadData and every reload choose the request by mShowStar. The right title text
 * toggles the mode, a tap goes to ResumeDeliveryItemClickListener, and a long press asks for
 * confirmation before deleting the application or removing the star.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import app.chat.resumedelivery.listeners.ResumeDeliveryCloseListener;
import app.chat.resumedelivery.listeners.ResumeDeliveryDeleteDialogListener;
import app.chat.resumedelivery.listeners.ResumeDeliveryItemClickListener;
import app.chat.resumedelivery.listeners.ResumeDeliveryObserver1;
import app.chat.resumedelivery.listeners.ResumeDeliveryObserver2;
import app.chat.resumedelivery.listeners.ResumeDeliveryObserver3;
import app.chat.resumedelivery.listeners.ResumeDeliveryObserver4;

/**
 * 我的投递记录（标题右侧可切到收藏的职位）：点条目看职位详情，长按删除该投递记录 / 取消收藏。
 */
public class ResumeDeliveryListActivity extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding> {

    /**
     * Holds ResumeDeliveryBean.Items rows in both modes, through the single binder registered in
     * initData.
     */
    public BinderAdapter mAdapter;
    /** true while the starred jobs are shown instead of the applications. */
    public boolean mShowStar;

    /** Opens the list; a negative requestCode opens it without waiting for a result. */
    public static void skipTo(BaseFragment fragment, int requestCode) {
        // Example: skipTo(fragment, -1) only starts the screen, while skipTo(fragment, 3) starts
        // it for result 3, so the fragment receives the RESULT_OK set after a delete or unstar.
        if (requestCode < 0) {
            fragment.skipIntent(ResumeDeliveryListActivity.class);
        } else {
            fragment.skipIntentForResult(ResumeDeliveryListActivity.class, requestCode);
        }
    }

    @Override
    public ActivityResumeDeliveryListBinding getViewBinding() {
        return ActivityResumeDeliveryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeDeliveryBean.Items.class, new ResumeDeliveryListBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        // The right title text is the mode switch, so it is made visible here; showTitle sets its
        // label.
        binding.title.tvRight1.setVisibility(View.VISIBLE);
        showTitle();
        // The observers are registered before the first loadData, so the replies to that request
        // are observed.
        mViewModel.getResumeDeliveryListLiveData().observe(this, new ResumeDeliveryObserver1(this));
        mViewModel.getDeleteResumeDeliveryLiveData().observe(this, new ResumeDeliveryObserver2(this));
        mViewModel.getStarJobListLiveData().observe(this, new ResumeDeliveryObserver3(this));
        mViewModel.getUnStarJobLiveData().observe(this, new ResumeDeliveryObserver4(this));
        loadData();
    }

    @Override
    public void loadData() {
        // mShowStar starts false, so the first load fetches the applications.
        if (mShowStar) {
            mViewModel.getStarJobList();
        } else {
            mViewModel.getResumeDeliveryList();
        }
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new ResumeDeliveryCloseListener(this));
        binding.title.tvRight1.setOnClickListener(v -> {
            mShowStar = !mShowStar;
            showTitle();
            // Clearing the rows first keeps the old mode's rows from appearing under the new title
            // while the new request runs; the empty text shows meanwhile.
            showList(new ArrayList<>());
            loadData();
        });
        ClickUtils.adapterItemClick(mAdapter, new ResumeDeliveryItemClickListener(this));
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Both modes use ResumeDeliveryBean.Items rows, so one cast serves applications and
            // starred jobs.
            ResumeDeliveryBean.Items item = (ResumeDeliveryBean.Items) adapter.getItem(position);
            if (mShowStar) {
                // In star mode the confirm action calls unStarJob with the row's info_id, and its
                // reply comes through the unstar LiveData observed in initData.
                DialogUtils.showMessage(getContext(), "提示", "确认撤销对该职位的收藏吗？", "确认", "取消",
                        () -> mViewModel.unStarJob(item.getInfo_id()));
            } else {
                DialogUtils.showMessage(getContext(), "提示", "确认删除该投递记录吗？", "确认", "取消",
                        new ResumeDeliveryDeleteDialogListener(this, item));
            }
            // Returning true consumes the long press, so it is not handled as a click as well.
            return true;
        });
    }

    private void showTitle() {
        // The title names the mode on screen, and the right text names the mode a tap switches to.
        binding.title.tvTitle.setText(mShowStar ? "我的收藏" : "投递记录");
        binding.title.tvRight1.setText(mShowStar ? "投递记录" : "我的收藏");
    }

    /** Shows the rows, or the empty text when there are none. */
    public void showList(List<ResumeDeliveryBean.Items> items) {
        // The adapter gets a new ArrayList rather than the caller's list, and null becomes an
        // empty list.
        mAdapter.setList(items == null ? new ArrayList<>() : new ArrayList<Object>(items));
        boolean empty = items == null || items.isEmpty();
        // Example: with mShowStar true and no rows, 还没有收藏的职位 is shown; with any rows the empty
        // text is hidden.
        binding.tvEmpty.setText(mShowStar ? "还没有收藏的职位" : "还没有投递记录");
        binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
