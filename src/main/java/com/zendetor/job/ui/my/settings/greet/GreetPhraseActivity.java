/*
 * Manages the user's greeting phrases. It lists them, lets the user mark phrases as chosen, add,
 * edit and delete their own phrases, and turn automatic sending on or off. initData sets the
 * switch from the cached user info, builds the adapter and registers the list observers before the
 * first loadData. setListener then wires clicks and the remaining observers, and it relies on
 * mBinderAdapter already existing. loadData picks one of two list requests by the isNodetechIM
 * flag, and each list observer replaces mPhraseBeans and the adapter's items together. The add,
 * edit, delete, selection and setting observers call loadData again, so the list is refetched
 * after each change.
 */
package com.zendetor.job.ui.my.settings.greet;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMCeoChatBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import app.ui.greet.GreetPhraseCloseListener;
import app.ui.greet.GreetPhraseSwitchListener;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreetPhraseActivity extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding> {

    /**
     * Stays null until the first list result arrives. Click handlers index it by adapter position,
     * so it must hold the same items, in the same order, that were last given to the adapter.
     */
    List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;

    public static void skipTo(BaseActivity activity) {
        activity.skipIntent(GreetPhraseActivity.class);
    }

    /**
     * The cached user from SystemConst. The switch observer in setListener writes the new
     * auto-send state back into its settings.
     */
    UserInfoBean mPersonBean;
    BinderAdapter mBinderAdapter;

    //获取选中的id
    public String getSelectIdArrays() {
        // Joins the ids of chosen beans in list order, with a comma placed only before the second
        // and later ids. For example, chosen ids 3 and 7 give "3,7", and no chosen bean gives the
        // empty string.
        String ids = "";
        for (IMChatPhraseBean.ChatPhraseBean bean : mPhraseBeans) {
            if (bean.isChoose()) {
                if (TextUtils.isEmpty(ids)) {
                    ids = new StringBuilder(ids).append(bean.getId()).toString();
                } else {
                    ids = new StringBuilder(ids).append(",").append(bean.getId()).toString();
                }
            }
        }
        return ids;
    }

    //获取选中的id
    public String getSelectIds() {
        // This builds the same string as getSelectIdArrays. It is the one the item-click handler
        // sends.
        String ids = "";
        for (IMChatPhraseBean.ChatPhraseBean bean : mPhraseBeans) {
            if (bean.isChoose()) {
                if (TextUtils.isEmpty(ids)) {
                    ids = new StringBuilder(ids).append(bean.getId()).toString();
                } else {
                    ids = new StringBuilder(ids).append(",").append(bean.getId()).toString();
                }
            }
        }
        return ids;
    }

    /**
     * Opens a dialog prefilled with content and capped at 150 characters. Empty input only shows a
     * toast and sends no request.
     */
    private void addGreetPhrase(int id, String content) {
        DialogUtils.INSTANCE.showInputContentGreetPhraseDialog(getContext(), "添加打招呼语", "请输入打招呼语（150字以内）", content, 150, new DialogUtils.DialogOnInputGreetPhraseAction() {
            @Override
            public void onOk(@NotNull String input) {
                if (TextUtils.isEmpty(input)) {
                    toast("输入的内容不能为空！");
                    return;
                }
                // An id of 0 or less means a new phrase, as the add button passes 0. A positive id
                // sends an update keyed by phrase_id.
                if (id <= 0) {
                    //添加
                    mViewModel.addGreetPhrase(input);
                } else {
                    //更新
                    Map<String, Object> map = new HashMap<>();
                    map.put("phrase_id", id);
                    map.put("content", input);
                    mViewModel.updateGreetPhrase(map);
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //选择框
        ColorStateList sl = MyThemeUtils.createColorStateCheckedList(MyUtils.parseColor("#999999"), MyThemeUtils.mMainColorRes);
        binding.swAutoSend.setThumbTintList(sl);

        mPersonBean = SystemConst.getUserInfoBean();
        //是否打开自动发送打招呼语功能
        boolean isAutoSend = mPersonBean.getSettings() == null || mPersonBean.getSettings().getAuto_send_im_greet_switch() == 1;
        // Auto-send counts as on when there are no settings at all. Otherwise only the value 1
        // turns it on, so 0 shows it off.
        binding.swAutoSend.setChecked(isAutoSend);

        mBinderAdapter = new BinderAdapter();
        // Each ChatPhraseBean in the list is drawn by GreetPhraseBinder.
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new GreetPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // This is the list result for the older backend: only custom_greet_phrase_list is shown.
        mViewModel.getIMChatPhraseLiveData().observe(this, new Observer<IMChatPhraseBean>() {
            @Override
            public void onChanged(IMChatPhraseBean imChatPhraseBean) {
                mPhraseBeans = imChatPhraseBean.custom_greet_phrase_list;
                mBinderAdapter.setList(mPhraseBeans);
            }
        });
        // This is the result of the older backend's selection save. Success refetches the list,
        // and completion hides the loading indicator.
        mViewModel.getSaveGreetPhraseLiveData().observe(this, new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                loadData();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                cancelLoading();
            }
        });
        mViewModel.getUpdateUserSettingLiveData().observe(this, new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                loadData();
            }
        });
        // This is the list result for the newer backend, whose phrases come in options.
        mViewModel.phraseGreetListLiveData().observe(GreetPhraseActivity.this, new OnCallback<IMCeoChatBean>() {
            @Override
            public void onSuccess(IMCeoChatBean data) {
                mPhraseBeans = data.options;
                mBinderAdapter.setList(data.options);

            }
        });

        // The first fetch is made only after its observers are registered.
        loadData();
    }

    @Override
    public void loadData() {
        // The newer chat backend uses its own list call, observed once in initData.
        if (SystemConst.getConfig().isNodetechIM()) {
            mViewModel.phraseGreetList();
        } else {
            mViewModel.getPhrase();
        }
    }

    @Override
    public void setListener() {
        binding.titleGreetPhrase.ivLeft.setOnClickListener(new GreetPhraseCloseListener(this));

        binding.swAutoSend.setOnCheckedChangeListener(new GreetPhraseSwitchListener(this));
        // The cached settings take the switch's current checked state, 1 or 0, rather than the
        // value carried by the event.
        mViewModel.greetPhraseSwitchLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Settings may be null here, as initData allows.
                if (mPersonBean.getSettings() != null) {
                    mPersonBean.getSettings().setAuto_send_im_greet_switch(binding.swAutoSend.isChecked() ? 1 : 0);
                }
            }
        });

        // Observed once. The list is reloaded on completion whether or not the call succeeded,
        // which resyncs the local choice flags with the server.
        mViewModel.greetPhraseChoicesLiveData().observe(GreetPhraseActivity.this, new OnCallback<String>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                loadData();
                cancelLoading();
            }

            @Override
            public void onSuccess(String data) {

            }
        });

        // The chosen flag is flipped locally before the request, so getSelectIds already includes
        // this click.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {

            IMChatPhraseBean.ChatPhraseBean bean = mPhraseBeans.get(position);
            mPhraseBeans.get(position).setChoose(!bean.isChoose());
            if (SystemConst.getConfig().isNodetechIM()) {
                //新
                Map<String, Object> map = new HashMap<>();
                // When nothing is chosen, an empty int array is sent under phrase_ids. Otherwise
                // the comma-joined string is sent, for example "3,7".
                if (StringUtils.isEmpty(getSelectIds())) {
                    map.put("phrase_ids", new int[]{});
                } else {
                    map.put("phrase_ids", getSelectIds());
                }
                // The loading indicator shown here is hidden in the greetPhraseChoices onCompleted
                // handler.
                showLoading();
                mViewModel.setGreetPhraseChoices(map);

            } else {
                //旧
                mViewModel.saveGreetPhrase(getSelectIds());
            }
        });
        // Only these two child views route their clicks to the handler below.
        mBinderAdapter.addChildClickViewIds(R.id.tv_greet_phrase_edit, R.id.tv_greet_phrase_delete);
        ClickUtils.adapterItemChildClick(mBinderAdapter, bean -> {
            IMChatPhraseBean.ChatPhraseBean bean1 = mPhraseBeans.get(bean.position);
            if (bean.view.getId() == R.id.tv_greet_phrase_edit) {
                // Editing reuses the add dialog with the phrase's id and text, so a positive id
                // takes the update path.
                addGreetPhrase(bean1.getId(), bean1.getContent());

            } else if (bean.view.getId() == R.id.tv_greet_phrase_delete) {
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确定要删除这条打招呼语吗？", new DialogUtils.DialogMessageAction() {

                    @Override
                    public void onOk() {
                        // The newer backend deletes by id alone; the older one sends a phrase_id
                        // map to deleteCommonPhrase.
                        if (SystemConst.getConfig().isNodetechIM()) {
                            mViewModel.deleteGreetPhrase(bean1.getId());
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("phrase_id", bean1.getId());
                            mViewModel.deleteCommonPhrase(map);
                        }
                    }
                });
            }
        });

        binding.tvAddGreetPhrase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of 0 and empty text open a blank dialog on the add path.
                addGreetPhrase(0, "");
            }
        });
        // After a successful add, the list is refetched so that the new phrase appears.
        mViewModel.addGreetPhraseLiveData().observe(this, new OnCallback<String>() {
            @Override
            public void onSuccess(String positionId) {
                loadData();
            }
        });
        mViewModel.updateGreetPhraseLiveData().observe(this, new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                loadData();
            }
        });
        // After a successful delete, the list is refetched.
        mViewModel.deleteGreetPhraseLiveData().observe(this, new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                loadData();
            }
        });
    }

    @Override
    public ActivityPhraseGreetBinding getViewBinding() {
        return ActivityPhraseGreetBinding.inflate(getLayoutInflater());
    }
}
