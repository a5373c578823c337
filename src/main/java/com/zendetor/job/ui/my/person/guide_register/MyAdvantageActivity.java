/*
 * Final registration-guide page. It reuses the chat-phrase layout to hold a personal description
 * and a list of project and training entries. initData wires the adapter and LiveData observers
 * and then fetches the resume, and showResume rebuilds the list each time one arrives. The
 * description lives in mDescription and is sent to the server on finish only when the user edited
 * it; otherwise finishing just ends the guide.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailProjectBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailTitleBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailTrainBinder;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import person.register.listeners.MyAdvantageItemClickListener;
import person.register.listeners.MyAdvantageObserver1;
import person.register.listeners.MyAdvantageObserver2;
import person.register.listeners.MyAdvantageTitleClickListener;

/**
 * 注册引导最后一步：我的优势（个人描述）以及项目经历、培训经历。点标题添加经历，点条目编辑；
 * 完成时发出 PersonalRegisterSuccessEndProcessEvent，引导中的各页面随之关闭并进入首页。
 */
public class MyAdvantageActivity extends BaseActivity<MainViewModel, ActivityChatPhraseBinding> {

    /**
     * Request codes that tell the description editor apart from the experience editors in
     * onActivityResult.
     */
    public static final int REQUEST_DESCRIPTION = 1;
    public static final int REQUEST_EXP = 2;

    public BinderAdapter mAdapter;
    public final List<Object> mList = new ArrayList<>();
    public String mDescription = "";
    /**
     * Set when the editor returns a description. It stops later resume loads from overwriting the
     * edit and makes the finish button save first.
     */
    public boolean mDescriptionChanged;

    public static void show(Context context) {
        context.startActivity(new Intent(context, MyAdvantageActivity.class));
    }

    @Override
    public ActivityChatPhraseBinding getViewBinding() {
        return ActivityChatPhraseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleChatPhrase.tvTitle.setText("我的优势");
        binding.titleChatPhrase.tvRight1.setVisibility(View.VISIBLE);
        binding.titleChatPhrase.tvRight1.setText("个人优势");
        binding.btChatPhrase.setText("完成");
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeDetailTitleBinder());
        mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeDetailProjectBinder());
        mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeDetailTrainBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        // Both observers are bound to this activity's lifecycle, so they stop receiving once it is
        // destroyed.
        mViewModel.getResumeLiveData().observe(this, new MyAdvantageObserver1(this));
        mViewModel.getChangeResumeLiveData().observe(this, new MyAdvantageObserver2(this));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getResume();
    }

    /** Fills the list: each section title, followed by its entries. */
    public void showResume(ResumeBean resume) {
        // Cleared and rebuilt, so reloading after an edit never duplicates rows. A title row is
        // added even for an empty section, which leaves something to tap to add an entry.
        mList.clear();
        mList.add(new ResumeTitleBean("项目经历"));
        if (resume.getProjects() != null) mList.addAll(resume.getProjects());
        mList.add(new ResumeTitleBean("培训经历"));
        if (resume.getTrains() != null) mList.addAll(resume.getTrains());
        mAdapter.setList(mList);
        // An edited description wins over the server copy, and a null server description keeps the
        // current text.
        if (!mDescriptionChanged && resume.getDescription() != null) mDescription = resume.getDescription();
    }

    /** Ends the registration guide. */
    public void finishGuide() {
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).post(new PersonalRegisterSuccessEndProcessEvent());
        finish();
    }

    @Override
    public void setListener() {
        binding.titleChatPhrase.ivLeft.setOnClickListener(v -> finish());
        // The editor gets the current description, and its result comes back under the extra key
        // content in onActivityResult.
        binding.titleChatPhrase.tvRight1.setOnClickListener(v -> EditContentActivity.skipTo(this, "个人优势",
                "介绍一下自己的优势吧", mDescription, "请填写个人优势", REQUEST_DESCRIPTION));
        MyAdvantageTitleClickListener titleClick = new MyAdvantageTitleClickListener(this);
        MyAdvantageItemClickListener itemClick = new MyAdvantageItemClickListener(this);
        // One handler serves the whole list and dispatches by row type: title rows go to the title
        // listener, all other rows to the item listener.
        ClickUtils.adapterItemClick(mAdapter, bean -> {
            if (bean.adapter.getItem(bean.position) instanceof ResumeTitleBean) {
                titleClick.onAdapterItemClick(bean);
            } else {
                itemClick.onAdapterItemClick(bean);
            }
        });
        ClickUtils.viewClick(binding.btChatPhrase, v -> {
            // Saves only an edited, non-empty description, and in that case does not call
            // finishGuide itself. An unedited or cleared description ends the guide at once
            // without saving.
            if (mDescriptionChanged && !TextUtils.isEmpty(mDescription)) {
                java.util.HashMap<String, Object> params = new java.util.HashMap<>();
                params.put("description", mDescription);
                showLoading();
                mViewModel.changeResume(params);
            } else {
                finishGuide();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor changes nothing.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_DESCRIPTION && data != null) {
            // getStringExtra may give null, which the finish button then treats as empty.
            mDescription = data.getStringExtra("content");
            mDescriptionChanged = true;
        } else if (requestCode == REQUEST_EXP) {
            // After an experience editor returns OK, the resume is fetched again so showResume can
            // rebuild the list.
            mViewModel.getResume();
        }
    }
}
