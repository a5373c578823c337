/*
 * Manages auto-reply phrases. A switch turns auto reply on or off, an add button creates a phrase,
 * and each list row can be made the default, edited or deleted. Every fetch and change goes
 * through the shared MainViewModel. The config's isNodetechIM flag picks one of two endpoint
 * families for each action. Results arrive on LiveData observers, held in separate listener
 * classes that are given this activity. setListener relies on mBinderAdapter having been created
 * in initData.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import autoreply.listeners.AutoReplyObserver9;
import autoreply.listeners.AutoReplyObserver10;
import autoreply.listeners.ChatPhraseListObserver;
import autoreply.listeners.AutoReplyObserver2;
import autoreply.listeners.AutoReplyObserver3;
import autoreply.listeners.AutoReplyObserver4;
import autoreply.listeners.AutoReplyObserver5;
import autoreply.listeners.AutoReplyObserver6;
import autoreply.listeners.AutoReplyObserver7;
import autoreply.listeners.AutoReplyObserver8;
import autoreply.listeners.AutoReplyObserver1;
import autoreply.listeners.AutoReplyBackClickListener;
import autoreply.listeners.AutoReplyDeleteListener;
import autoreply.listeners.AutoReplyInputListener;
import autoreply.listeners.AutoReplySwitchListener;

import java.util.HashMap;
import java.util.List;

/**
 * 自动回复语
 */
public class AutoReplyPhraseActivity extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding> {

    public List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;
    /**
     * Its rows are ChatPhraseBean items, drawn by the AutoReplyPhraseBinder registered in
     * initData.
     */
    public BinderAdapter mBinderAdapter;
    UserInfoBean mPersonBean;

    /**
     * Navigates through the caller's skipIntent, so the caller must be a BaseActivity.
     */
    public static void skipTo(BaseActivity activity) {
        activity.skipIntent(AutoReplyPhraseActivity.class);
    }

    /**
     * With isNodetechIM set the list comes from autoReplyList, otherwise from getPhrase. The
     * success callbacks call this method to refresh after each change.
     */
    @Override
    public void loadData() {
        if (SystemConst.getConfig().isNodetechIM()) {
            mViewModel.autoReplyList();
        } else {
            mViewModel.getPhrase();
        }
    }

    @Override
    public void initData(Bundle mBundle) {
        binding.titleGreetPhrase.tvTitle.setText("自动回复语管理");

        // The thumb is gray (#999999) when unchecked and the theme's main color when checked.
        ColorStateList colorStateList = MyThemeUtils.createColorStateCheckedList(MyUtils.parseColor("#999999"), MyThemeUtils.mMainColorRes);
        binding.swAutoReply.setThumbTintList(colorStateList);
        mPersonBean = SystemConst.getUserInfoBean();
        // 是否开启自动回复
        boolean isAutoReply;
        // With no settings object the switch starts on. With settings, only an im_auto_reply value
        // of exactly 1 counts as on, so 0 or 2 both start it off.
        if (mPersonBean.getSettings() != null) {
            isAutoReply = mPersonBean.getSettings().getIm_auto_reply() == 1;
        } else {
            isAutoReply = true;
        }
        binding.swAutoReply.setChecked(isAutoReply);
        // INVISIBLE rather than GONE keeps the list's space in the layout while auto reply is off.
        binding.rl.setVisibility(isAutoReply ? View.VISIBLE : View.INVISIBLE);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new AutoReplyPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        mViewModel.getIMChatPhraseLiveData().observe(this, new ChatPhraseListObserver(this));
        mViewModel.getImSaveAutoReplyLiveData().observe(this, new AutoReplyObserver2(this));
        mViewModel.getDeleteChatPhraseLiveData().observe(this, new AutoReplyObserver3(this));
        mViewModel.getChoseAutoReplyLiveData().observe(this, new AutoReplyObserver4(this));
        mViewModel.getUpdateUserSettingLiveData().observe(this, new AutoReplyObserver5(this));
        mViewModel.autoReplyListLiveData().observe(this, new AutoReplyObserver1(this));
        // The first fetch runs only after the adapter and every observer in this method are set
        // up.
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleGreetPhrase.ivLeft.setOnClickListener(new AutoReplyBackClickListener(this));
        binding.swAutoReply.setOnCheckedChangeListener(new AutoReplySwitchListener(this));

        mViewModel.setAutoReplySwitchLiveData().observe(this, new AutoReplyObserver6(this));

        binding.btnAdd.setOnClickListener(
                v -> {
                    LogUtils.v("-------------00000000000000000------------");
                    // Adding uses the same dialog as editing, with phrase id 0 and empty starting
                    // text.
                    editContent(0, "");
                });

        // Only these three child views trigger the item-child click listener below.
        mBinderAdapter.addChildClickViewIds(R.id.rb_default, R.id.iv_edit, R.id.iv_delete);
        mBinderAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    IMChatPhraseBean.ChatPhraseBean datum = (IMChatPhraseBean.ChatPhraseBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        // The isNodetechIM branch sends a map holding "phrase_id" to setAutoReply;
                        // the other branch passes the raw id to choseAutoReply.
                        case R.id.rb_default: // 将这个设置成默认回复
                            if (SystemConst.getConfig().isNodetechIM()) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("phrase_id", datum.getId());
                                mViewModel.setAutoReply(params);
                            } else {
                                mViewModel.choseAutoReply(datum.getId());
                            }
                            break;
                        case R.id.iv_edit:// 编辑
                            editContent(datum.getId(), datum.getContent());
                            break;
                        case R.id.iv_delete: // 删除
                            if (SystemConst.getConfig().isNodetechIM()) {
                                // The isNodetechIM branch deletes at once, passing the id as a
                                // string. The other branch first asks for confirmation through
                                // deleteContent.
                                mViewModel.deleteReplyPhrase("" + datum.getId());
                            } else {
                                deleteContent(datum.getId());
                            }
                            break;
                    }
                });

        mViewModel.deleteReplyPhraseLiveData().observe(this, new AutoReplyObserver7(this));
        mViewModel.setAutoReplyLiveData().observe(this, new AutoReplyObserver8(this));
        mViewModel.addJDQuickLiveData().observe(this, new AutoReplyObserver9(this));
        mViewModel.updateReplyPhraseLiveData().observe(this, new AutoReplyObserver10(this));
    }

    @Override
    public ActivityPhraseAutoReplyBinding getViewBinding() {
        return ActivityPhraseAutoReplyBinding.inflate(getLayoutInflater());
    }

    /**
     * The same dialog serves add and edit. Its title always reads as adding, and input is capped
     * at 150 characters. AutoReplyInputListener gets this activity and phraseId, so 0 reaches it
     * for a new phrase.
     */
    private void editContent(int phraseId, String content) {
        DialogUtils.INSTANCE.showInputContentDialog(
                getContext(),
                "添加自动回复语",
                "请输入自动回复语（150字以内）",
                content,
                150,
                new AutoReplyInputListener(this, phraseId));
    }

    /**
     * Only the confirm button gets a listener, carrying phraseId; cancel passes null, so the
     * dialog just closes.
     */
    private void deleteContent(int phraseId) {
        DialogUtils.INSTANCE.showMessage(
                getContext(),
                "提示",
                "确定删除这条自动回复语吗？",
                "确定删除",
                "取消",
                new AutoReplyDeleteListener(this, phraseId),
                null);
    }


}
