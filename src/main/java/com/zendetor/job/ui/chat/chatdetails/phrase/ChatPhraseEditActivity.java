/*
 * Edits an existing chat phrase or creates a new one. initData reads id, content, sort and the
 * BOOL_JIEDIAN flag from the extras. An id of 0 means a new phrase, which drives the title and the
 * success toasts. On save, empty text is rejected; otherwise the flag and sort pick between
 * addJDQuick, updateQuickPhrase and saveChatPhrase. Two observers on the save and add live data
 * handle the results.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseEditBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import app.chat.phrase.callbacks.ChatPhraseEditObserver2;
import app.chat.phrase.callbacks.ChatPhraseEditBackClickListener;
import app.chat.phrase.callbacks.ChatPhraseEditCloseClickListener;
import app.chat.phrase.callbacks.ChatPhraseEditObserver1;

import java.util.HashMap;

public class ChatPhraseEditActivity extends BaseActivity<MainViewModel, ActivityChatPhraseEditBinding> {

    /**
     * Extras key shared with ChatPhraseActivity for passing the isJD flag.
     */
    public static String BOOL_JIEDIAN = "BOOL_JIEDIAN";
    /**
     * Stays 0 when no id extra is given; the save callbacks read it to pick between the add and
     * save toasts.
     */
    int mId;
    private String mContent;
    /**
     * Sort value passed as a string by the list screen; null or empty means add in the isJD
     * branch.
     */
    private String mSort;
    private boolean isJD = false;

    public static void skipTo(BaseActivity activity, Bundle bundle, int requestCode) {
        activity.skipIntentForResult(ChatPhraseEditActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(ChatPhraseEditActivity.class, requestCode);

    }

    @Override
    public ActivityChatPhraseEditBinding getViewBinding() {
        return ActivityChatPhraseEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mId = extras.getInt("id");
            mContent = extras.getString("content");
            mSort = extras.getString("sort");
            isJD = extras.getBoolean(BOOL_JIEDIAN);
        }
        MyThemeUtils.setViewBackground(binding.tvChatPhraseEditSave);
        // For example, when the editor is opened from the add button there is no id extra, so mId
        // is 0 and the add title shows.
        binding.titleChatPhraseEdit.tvResumeTitle.setText(mId == 0 ? "添加常用语" : "编辑常用语");
        binding.titleChatPhraseEdit.tvResumeTitle.setTextColor(getResources().getColor(R.color.color_262626));
        // Prefills only when content was passed, and the selection puts the cursor after the last
        // character.
        if (!TextUtils.isEmpty(mContent)) {
            binding.etChatPhraseEdit.setText(mContent);
            binding.etChatPhraseEdit.setSelection(mContent.length());
        }

        mViewModel.getSaveChatPhraseLiveData().observe(this, new ChatPhraseEditObserver1(this));
        mViewModel.addJDQuickLiveData().observe(this, new ChatPhraseEditObserver2(this));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleChatPhraseEdit.title.ivLeft.setOnClickListener(new ChatPhraseEditCloseClickListener(this));
        binding.tvChatPhraseEditCancel.setOnClickListener(new ChatPhraseEditBackClickListener(this));
        binding.tvChatPhraseEditSave.setOnClickListener(v -> {
            //保存
            mContent = getStringByUI(binding.etChatPhraseEdit);

            // Null or empty input only shows a toast and sends nothing.
            if (TextUtils.isEmpty(mContent)) {
                ToastUtils.showShort("请输入您的常用语");
            } else {
                if (isJD) {
                    // In this branch, add versus update is decided by whether a sort value was
                    // passed, not by mId.
                    if (StringUtils.isEmpty(mSort)) {
                        // 添加
                        mViewModel.addJDQuick(mContent);
                    } else {
                        // 修改
                        HashMap<String, Object> map = new HashMap<>();
                        // The update sends the new content together with the unchanged sort it
                        // received, and the id as a string.
                        map.put("content", mContent);
                        map.put("sort", mSort);

                        mViewModel.updateQuickPhrase(mId + "", map);

                    }
                } else {
                    // One call covers both cases here; mId 0 stands for a new phrase.
                    mViewModel.saveChatPhrase(mId, mContent);
                }
            }
        });
    }

}
