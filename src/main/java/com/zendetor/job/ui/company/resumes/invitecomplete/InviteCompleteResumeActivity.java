/*
 * Builds one CheckBox per InviteCompleteResumeBean passed in the intent, labelled with the section
 * name and whether it is filled, and keeps mBoxes index-aligned with mList. Sending collects the
 * keys of the ticked sections, joined by commas, and calls inviteCompleteResume with the resume
 * id. An empty selection only shows a toast.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.databinding.ActivityInviteCompleteResumeBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;

import app.ui.company.resumes.invitecomplete.listeners.InviteCompleteBackListener;
import app.ui.company.resumes.invitecomplete.listeners.InviteCompleteCloseListener;
import app.ui.company.resumes.invitecomplete.listeners.InviteCompleteResultObserver;

/**
 * 邀请完善简历: the resume's sections with the empty ones preselected; sending invites the
 * candidate to complete the ticked ones.
 */
public class InviteCompleteResumeActivity extends BaseActivity<MainViewModel, ActivityInviteCompleteResumeBinding> {

    /**
     * Read from the int extra; it is 0 when the caller supplied none.
     */
    int mResumeId;
    ArrayList<InviteCompleteResumeBean> mList;
    /**
     * Same order and size as mList, so box i belongs to section i.
     */
    final ArrayList<CheckBox> mBoxes = new ArrayList<>();

    public static void skipTo(Activity activity, int resumeId, String name, ArrayList<InviteCompleteResumeBean> list,
                              int requestCode) {
        Intent intent = new Intent(activity, InviteCompleteResumeActivity.class);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("name", name);
        // The list travels as a Serializable extra, so the beans in it must be Serializable too.
        intent.putExtra("list", list);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityInviteCompleteResumeBinding getViewBinding() {
        return ActivityInviteCompleteResumeBinding.inflate(getLayoutInflater());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleInviteComplete.tvTitle.setText("邀请完善简历");
        mResumeId = getIntent().getIntExtra("resumeId", 0);
        binding.tvInviteName.setText("邀请 " + getIntent().getStringExtra("name") + " 完善以下内容");
        // getSerializableExtra returns Object, hence the unchecked cast suppressed on the method.
        // A missing list becomes empty, so no boxes are made.
        mList = (ArrayList<InviteCompleteResumeBean>) getIntent().getSerializableExtra("list");
        if (mList == null) {
            mList = new ArrayList<>();
        }
        for (InviteCompleteResumeBean bean : mList) {
            CheckBox box = new CheckBox(this);
            // The label adds 已填写 or 未填写. The initial tick comes from isSelect, not from
            // isComplete.
            box.setText(bean.getName() + (bean.isComplete() ? "（已填写）" : "（未填写）"));
            box.setChecked(bean.isSelect());
            binding.llInviteSections.addView(box);
            mBoxes.add(box);
        }
        mViewModel.getInviteCompleteResumeLiveData().observe(this, new InviteCompleteResultObserver(this));
    }

    /**
     * Nothing to fetch here: all section data arrives in the intent.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleInviteComplete.ivLeft.setOnClickListener(new InviteCompleteBackListener(this));
        binding.btInviteCancel.setOnClickListener(new InviteCompleteCloseListener(this));
        binding.btInviteSend.setOnClickListener(v -> send());
    }

    void send() {
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < mBoxes.size(); i++) {
            if (mBoxes.get(i).isChecked()) {
                if (keys.length() > 0) {
                    keys.append(',');
                }
                // Relies on the index alignment between boxes and sections. With boxes 0 and 2
                // ticked and keys work and edu, the request carries "work,edu".
                keys.append(mList.get(i).getKey());
            }
        }
        if (keys.length() == 0) {
            ToastUtils.showShort("请选择需要完善的内容");
            return;
        }
        mViewModel.inviteCompleteResume(mResumeId, keys.toString());
    }
}
