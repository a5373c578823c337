/*
 * Shows the user's own resume by reusing the company-side resume detail layout. It hides the chat,
 * lock, receive and collect parts and relabels the two bottom buttons. initData wires one adapter
 * with a header view and a binder per entry type, registers four LiveData observers and loads;
 * loadData fetches both the resume and its score. showResume keeps the latest resume in
 * mResumeBean, which the skill click and the refresh button read.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.databinding.HeaderResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailEduBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailProjectBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailTitleBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailTrainBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailWorkBinder;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import app.resume.listeners.CloseResumeClickListener;
import app.resume.listeners.DownloadResumeClickListener;
import app.resume.listeners.EducationBasicInfoClickListener;
import app.resume.listeners.ProjectBasicInfoClickListener;
import app.resume.listeners.ResumeHandlerObserver;
import app.resume.listeners.ResumeItemClickListener;
import app.resume.listeners.ResumeLoadObserver;
import app.resume.listeners.ResumeSaveObserver;
import app.resume.listeners.ResumeStateObserver;
import app.resume.listeners.ResumeTitleBasicInfoClickListener;
import app.resume.listeners.ResumeTitleClickListener;
import app.resume.listeners.TrainBasicInfoClickListener;
import app.resume.listeners.WorkBasicInfoClickListener;

/**
 * 我的简历：头部（头像、姓名、概况、个人优势、求职意向、个人技能），下面是工作/教育/项目/培训经历。
 * 点各部分进入对应的编辑页，点经历标题添加，点经历编辑；底部刷新简历、下载简历。编辑页返回
 * RESULT_OK 时重新获取简历，并把 RESULT_OK 交给打开本页的页面。
 */
public class MyResumeActivity extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding> {

    /**
     * Request codes for the editors opened from here. onActivityResult does not tell them apart
     * and reloads on any RESULT_OK.
     */
    public static final int REQUEST_EDIT = 1;
    public static final int REQUEST_EXP = 2;
    public static final int REQUEST_SKILL = 3;

    public BinderAdapter mAdapter;
    public HeaderResumeDetailBinding mHeader;
    /**
     * Latest resume shown; it is null until the first load, and the skill click and refresh button
     * check for that.
     */
    public ResumeBean mResumeBean;
    /**
     * Main-looper handler shared with the download observer and cleared in onDestroy, so posted
     * work is dropped once the page is gone.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Both overloads open this page for a result, so the caller can learn through RESULT_OK that
     * the resume was edited.
     */
    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(MyResumeActivity.class, requestCode);
    }

    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(MyResumeActivity.class, requestCode);
    }

    @Override
    public ActivityCompanyResumeDetailBinding getViewBinding() {
        return ActivityCompanyResumeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleResumeDetail.tvTitle.setText("我的简历");
        binding.titleChatResume.getRoot().setVisibility(View.GONE);
        binding.lock.getRoot().setVisibility(View.GONE);
        binding.bottomBtReceive.getRoot().setVisibility(View.GONE);
        binding.memResumeCenter.llCollect.setVisibility(View.GONE);
        binding.bottomBt.ivMenuLabel.setVisibility(View.GONE);
        binding.bottomBt.tvMenuLabel.setVisibility(View.GONE);
        binding.bottomBt.btCall.setText("刷新简历");
        binding.bottomBt.btChat.setText("下载简历");
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeDetailTitleBinder());
        mAdapter.addItemBinder(ResumeBean.Works.class, new ResumeDetailWorkBinder());
        mAdapter.addItemBinder(ResumeBean.Educations.class, new ResumeDetailEduBinder());
        mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeDetailProjectBinder());
        mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeDetailTrainBinder());
        mHeader = HeaderResumeDetailBinding.inflate(getLayoutInflater());
        // The apply and repo header parts are hidden; this page uses only the summary, intention,
        // skill and custom field sections.
        mHeader.apply.setVisibility(View.GONE);
        mHeader.repo.getRoot().setVisibility(View.GONE);
        // Added as a header so it scrolls together with the entry rows.
        mAdapter.addHeaderView(mHeader.getRoot());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        mViewModel.getResumeLiveData().observe(this, new ResumeLoadObserver(this));
        mViewModel.getRefreshResumeLiveData().observe(this, new ResumeStateObserver(this));
        mViewModel.getResumeScoreLiveData().observe(this, new ResumeSaveObserver(this));
        mViewModel.getDownloadSelfResumeLiveData().observe(this, new ResumeHandlerObserver(this, mHandler));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getResume();
        // Both requests go out together and answer through separate LiveData, so their arrival
        // order is not fixed.
        mViewModel.resumeScore();
    }

    /** Shows the resume: the header parts and one titled section per kind of experience. */
    public void showResume(ResumeBean resume) {
        mResumeBean = resume;
        // Without a photo URL the avatar view is not touched, so it keeps any image it already
        // shows.
        if (resume.getUser_photo() != null && !TextUtils.isEmpty(resume.getUser_photo().getUrl())) {
            Glide.with(getContext()).load(resume.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop())
                    .into(binding.memResumeCenter.ivAvatar);
        }
        binding.memResumeCenter.ivAuth.setVisibility(resume.isIs_authentication() ? View.VISIBLE : View.GONE);
        binding.memResumeCenter.tvName.setText(resume.getName());
        // join drops empty parts, and an age of 0 or less becomes null. For example, gender 男, age
        // 0, education 本科 and years 3年 give 男 | 本科 | 3年.
        binding.memResumeCenter.tvInfo1.setText(join(" | ", resume.getGender_name(),
                resume.getAge() > 0 ? resume.getAge() + "岁" : null, resume.getEducation(), resume.getYears_name()));
        binding.memResumeCenter.tvInfo2.setText(resume.getPhone());
        // An empty description shows a prompt instead; a missing expect and an empty skill below
        // do the same.
        mHeader.personalSummary.tvPersonal.setText(TextUtils.isEmpty(resume.getDescription()) ? "介绍一下自己的优势吧" : resume.getDescription());
        ResumeBean.Expect expect = resume.getExpect();
        mHeader.applyIntention.tvExpectPositionTypeName.setText(expect == null ? "请填写求职意向"
                : join(" | ", expect.getCategory_name(), expect.getSalary_name(), expect.getCity_name(), expect.getType_name()));
        mHeader.skillDescription.tvSkill.setText(TextUtils.isEmpty(resume.getSkill()) ? "添加自己的个人技能" : resume.getSkill());
        mHeader.skillDescription.tvDes.setText(resume.getDescription());
        // The custom field section is visible only when the resume has at least one custom field.
        boolean hasCustom = resume.getCustom_fields() != null && !resume.getCustom_fields().isEmpty();
        mHeader.customField.getRoot().setVisibility(hasCustom ? View.VISIBLE : View.GONE);
        // A fresh list is built on each load with all four titles present, even for empty
        // sections, so each title row can be tapped to add an entry.
        List<Object> list = new ArrayList<>();
        list.add(new ResumeTitleBean("工作经历"));
        if (resume.getWorks() != null) list.addAll(resume.getWorks());
        list.add(new ResumeTitleBean("教育经历"));
        if (resume.getEducations() != null) list.addAll(resume.getEducations());
        list.add(new ResumeTitleBean("项目经历"));
        if (resume.getProjects() != null) list.addAll(resume.getProjects());
        list.add(new ResumeTitleBean("培训经历"));
        if (resume.getTrains() != null) list.addAll(resume.getTrains());
        mAdapter.setList(list);
    }

    /**
     * Skips null and empty parts and puts the separator only between kept parts, so no parts give
     * an empty string and a single part comes back unchanged.
     */
    private static String join(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            if (sb.length() > 0) sb.append(separator);
            sb.append(part);
        }
        return sb.toString();
    }

    @Override
    public void setListener() {
        binding.titleResumeDetail.ivLeft.setOnClickListener(new CloseResumeClickListener(this));
        // The spinner is stopped at once rather than on response; the pull only triggers loadData.
        binding.srl.setOnRefreshListener(() -> {
            binding.srl.setRefreshing(false);
            loadData();
        });
        binding.memResumeCenter.getRoot().setOnClickListener(new EducationBasicInfoClickListener(this));
        mHeader.personalSummary.getRoot().setOnClickListener(new ProjectBasicInfoClickListener(this));
        mHeader.customField.getRoot().setOnClickListener(new TrainBasicInfoClickListener(this));
        mHeader.applyIntention.getRoot().setOnClickListener(new WorkBasicInfoClickListener(this));
        mHeader.skillDescription.getRoot().setOnClickListener(v ->
                ResumeSkillActivity.skipTo(this, mResumeBean == null ? null : mResumeBean.getSkill(), REQUEST_SKILL));
        ResumeTitleBasicInfoClickListener basicInfoClick = new ResumeTitleBasicInfoClickListener(this);
        ResumeTitleClickListener titleClick = new ResumeTitleClickListener(this);
        ResumeItemClickListener itemClick = new ResumeItemClickListener(this);
        // Rows are routed by type. A title whose type is 基本信息 goes to the basic-info listener,
        // other titles go to the title listener, and entries go to the item listener.
        ClickUtils.adapterItemClick(mAdapter, bean -> {
            Object item = bean.adapter.getItem(bean.position);
            if (item instanceof ResumeTitleBean) {
                if ("基本信息".equals(((ResumeTitleBean) item).getType())) basicInfoClick.onAdapterItemClick(bean);
                else titleClick.onAdapterItemClick(bean);
            } else {
                itemClick.onAdapterItemClick(bean);
            }
        });
        ClickUtils.viewClick(binding.bottomBt.btCall, v -> {
            // Refresh needs a loaded resume for its id, so a tap before the first load does
            // nothing.
            if (mResumeBean != null) mViewModel.refreshResume(mResumeBean.getId());
        });
        binding.bottomBt.btChat.setOnClickListener(new DownloadResumeClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Set before reloading, so the page that opened this one learns of the edit even if
            // this page closes before the reload returns.
            setResult(Activity.RESULT_OK);
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every pending callback and message before destruction, so a queued download does
        // not start after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
