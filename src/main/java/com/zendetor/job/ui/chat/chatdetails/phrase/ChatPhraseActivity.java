/*
 * Lists the user's saved chat phrases and lets them add, edit or delete one. The isJD flag from
 * the launch extras decides which phrase set loads and which delete call runs, and it is passed on
 * to the editor so edits go to the same set. initData builds the list and subscribes four
 * observers to view model live data, then calls loadData. The edit and add actions open
 * ChatPhraseEditActivity with REQUEST_EDIT. A successful edit or delete sets this screen's result
 * to RESULT_OK and reloads the list.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import app.chat.phrase.callbacks.ChatPhraseBackClickListener;
import app.chat.phrase.callbacks.ChatPhraseListObserver;
import app.chat.phrase.callbacks.ChatPhraseObserver2;
import app.chat.phrase.callbacks.ChatPhraseObserver3;
import app.chat.phrase.callbacks.ChatPhraseObserver1;

import java.util.ArrayList;
import java.util.List;

public class ChatPhraseActivity extends BaseActivity<MainViewModel, ActivityChatPhraseBinding> {

    /**
     * Request code for editor launches; onActivityResult reacts to this code only.
     */
    public static final int REQUEST_EDIT = 1;
    /**
     * Created empty in initData; the add button compares its size with mMax.
     */
    List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;
    /**
     * Phrase cap: with 14 entries the add button opens the editor, with 15 it shows a toast
     * instead.
     */
    int mMax = 15;
    BinderAdapter mBinderAdapter;
    /**
     * When true, loadData calls getJDPhrase and delete calls deleteQuickPhrase; when false,
     * getPhrase and deleteChatPhrase are used.
     */
    private boolean isJD = false;

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(ChatPhraseActivity.class, requestCode);
    }

    /**
     * Extras passed here are read in initData, where the BOOL_JIEDIAN key sets isJD.
     */
    public static void skipTo(BaseActivity activity, Bundle bundle, int requestCode) {
        activity.skipIntentForResult(ChatPhraseActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityChatPhraseBinding getViewBinding() {
        return ActivityChatPhraseBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData(Bundle bundle) {
        // Extras can be null when launched through the bundle-less skipTo, which leaves isJD false
        // and loads the regular phrase set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isJD = extras.getBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN);
        }

        binding.titleChatPhrase.tvTitle.setText("常用语管理");


        mBinderAdapter = new BinderAdapter();
        // Items of type ChatPhraseBean are rendered by ChatPhraseBinder, so every list entry must
        // be that bean type.
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new ChatPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        MyThemeUtils.setButtonBackground(binding.btChatPhrase);

        // Created before the observers and loadData run, so the add button never sees a null list.
        mPhraseBeans = new ArrayList<>();
        // Observers are registered before loadData so the first response is delivered, and they
        // are bound to this activity's lifecycle.
        mViewModel.getIMChatPhraseLiveData().observe(this, new ChatPhraseListObserver(this));
        mViewModel.getIMChatJDPhraseLiveData().observe(this, new ChatPhraseObserver1(this));
        mViewModel.getDeleteChatPhraseLiveData().observe(this, new ChatPhraseObserver2(this));
        mViewModel.deleteQuickPhraseLiveData().observe(this, new ChatPhraseObserver3(this));
        loadData();
    }

    @Override
    public void loadData() {
        // Also called after a successful edit and from the delete callbacks, so the list is
        // refetched whenever it may have changed.
        if (isJD) {
            mViewModel.getJDPhrase();
        } else {
            mViewModel.getPhrase();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the editor, or any other request code, changes nothing. A successful edit
        // sets this screen's result to OK so its own caller can refresh, then reloads.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            // 成功
            setResult(Activity.RESULT_OK);
            loadData();
        }
    }

    @Override
    public void setListener() {
        binding.titleChatPhrase.ivLeft.setOnClickListener(new ChatPhraseBackClickListener(this));

        // 设置item的删除和编辑点击事件
        mBinderAdapter.addChildClickViewIds(R.id.tv_chat_phrase_delete, R.id.tv_chat_phrase_edit);
        // Both delete and edit taps arrive here, told apart by the tapped view id; position
        // selects the bean.
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean item = (IMChatPhraseBean.ChatPhraseBean) adapter.getItem(position);
            if (view.getId() == R.id.tv_chat_phrase_edit) {
                Bundle bundle = new Bundle();
                // These keys match what ChatPhraseEditActivity.initData reads. Sort travels as a
                // string, for example 3 becomes "3", and the non-zero id makes the editor show its
                // edit title.
                bundle.putString("content", item.getContent());
                bundle.putString("sort", item.getSort() + "");
                bundle.putInt("id", item.getId());
                bundle.putBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN, isJD);
                ChatPhraseEditActivity.skipTo(ChatPhraseActivity.this, bundle, REQUEST_EDIT);
            }
            if (view.getId() == R.id.tv_chat_phrase_delete) {
                Context context = getContext();

                // Runs only when the user taps the confirm button. The isJD delete takes the id as
                // a string, the other takes it as an int.
                OnConfirmListener cancel = () -> {
                    if (isJD) {
                        mViewModel.deleteQuickPhrase(item.getId() + "");
                    } else {
                        mViewModel.deleteChatPhrase(item.getId());
                    }
                };

                // Tapping outside cannot close the popup, so the user must pick a button. The
                // corner radius of 8dp is converted to pixels, and the cancel listener is null, so
                // cancelling only closes the popup.
                ConfirmPopupView confirm = new XPopup.Builder(context).dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8.0F))
                        .asConfirm("提示", "删除这条常用语吗", "取消", "确定", cancel, null, false);
                setConfirmPopupView(confirm);
                confirm.show();

            }
        });

        binding.btChatPhrase.setOnClickListener(v -> {

            // Opens the editor without an id, so it treats the phrase as new.
            if (mPhraseBeans.size() < mMax) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN, isJD);
                ChatPhraseEditActivity.skipTo(this, bundle, REQUEST_EDIT);

            } else {
                ToastUtils.showShort("最多只能添加" + mMax + "个自定义常用语");
            }

        });
    }
}
