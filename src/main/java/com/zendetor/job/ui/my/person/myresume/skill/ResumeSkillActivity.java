/*
 * Edits the skill list of a resume. Skills come either from the intent extra or from a resume
 * fetch. They are split into mSkills, and refresh shows them followed by one add row.
 * Long-pressing a skill removes it, and the add row's input screen returns a new skill through
 * onActivityResult. Save joins mSkills with commas and sends it through changeResume. The result
 * of that call goes to ResumeSkillResultObserver.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeSkillAddBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.databinding.ItemSingleTextBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resume.skill.ui.ResumeSkillCloseListener;
import resume.skill.ui.ResumeSkillItemClickListener;
import resume.skill.ui.ResumeSkillResultObserver;

/**
 * 个人技能：列出已有技能（长按删除），最后一行"添加技能"打开输入页；保存时把技能以逗号相连
 * 写回简历 (changeResume skill)，成功后返回 RESULT_OK。
 */
public class ResumeSkillActivity extends BaseActivity<MainViewModel, ActivityChatPhraseBinding> {

    /**
     * Intent extra key for the comma-separated skill string passed by skipTo.
     */
    public static final String SKILL = "skill";
    /**
     * Request code for the add-skill input screen; onActivityResult accepts only this code.
     */
    public static final int REQUEST_ADD = 1;

    public BinderAdapter mAdapter;
    public final List<String> mSkills = new ArrayList<>();

    /**
     * Opens this screen for a result under the caller's requestCode, passing the current skill
     * string.
     */
    public static void skipTo(BaseActivity activity, String skill, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(SKILL, skill);
        activity.skipIntentForResult(ResumeSkillActivity.class, bundle, requestCode);
    }

    /** A skill row. */
    public static class SkillBinder extends QuickViewBindingItemBinder<String, ItemSingleTextBinding> {
        @Override
        public void convert(BinderVBHolder<ItemSingleTextBinding> holder, String data) {
            holder.getViewBinding().tvText.setText(data);
            holder.getViewBinding().ivSelect.setVisibility(View.GONE);
        }

        @Override
        public ItemSingleTextBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ItemSingleTextBinding.inflate(inflater, parent, false);
        }
    }

    /** The last row, which adds a skill. */
    public static class AddBinder extends QuickViewBindingItemBinder<ResumeSkillAddBean, ItemSingleTextBinding> {
        @Override
        public void convert(BinderVBHolder<ItemSingleTextBinding> holder, ResumeSkillAddBean data) {
            holder.getViewBinding().tvText.setText("+ 添加技能");
            holder.getViewBinding().ivSelect.setVisibility(View.GONE);
        }

        @Override
        public ItemSingleTextBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ItemSingleTextBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    public ActivityChatPhraseBinding getViewBinding() {
        return ActivityChatPhraseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleChatPhrase.tvTitle.setText("个人技能");
        binding.btChatPhrase.setText("保存");
        // Strings are drawn by SkillBinder and ResumeSkillAddBean by AddBinder, so the adapter's
        // mixed list can hold both skills and the single add row.
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(String.class, new SkillBinder());
        mAdapter.addItemBinder(ResumeSkillAddBean.class, new AddBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        Bundle extras = getIntent().getExtras();
        String skill = extras == null ? null : extras.getString(SKILL);
        // Any non-null extra, even an empty string, skips the resume fetch. An empty extra simply
        // starts with no skills.
        if (skill != null) {
            setSkills(skill);
        } else {
            // Registered before getResume is called, so the fetched resume fills the list through
            // setSkills.
            mViewModel.getResumeLiveData().observe(this, new OnCallback<ResumeBean>() {
                @Override
                public void onSuccess(ResumeBean data) {
                    if (data != null) setSkills(data.getSkill());
                }
            });
            mViewModel.getResume();
        }
        // Receives the outcome of the save request sent from the save button.
        mViewModel.getChangeResumeLiveData().observe(this, new ResumeSkillResultObserver(this));
        // Shows at least the add row straight away, before any skills arrive.
        refresh();
    }

    /**
     * Replaces mSkills with the parts of a comma-separated string and redraws. Null or empty input
     * leaves an empty list.
     */
    public void setSkills(String skill) {
        mSkills.clear();
        if (!TextUtils.isEmpty(skill)) {
            // Splits on both the ASCII comma and the full-width comma. For example, "Java，Kotlin,
            // ,SQL" becomes [Java, Kotlin, SQL], because blank pieces are dropped and the rest are
            // trimmed.
            for (String one : skill.split("[,，]")) {
                if (!TextUtils.isEmpty(one.trim())) mSkills.add(one.trim());
            }
        }
        refresh();
    }

    /**
     * Rebuilds the adapter list as every skill followed by one ResumeSkillAddBean. Because skills
     * come first, an adapter position below mSkills.size() is the same index in mSkills.
     */
    public void refresh() {
        List<Object> items = new ArrayList<>(mSkills);
        items.add(new ResumeSkillAddBean());
        mAdapter.setList(items);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleChatPhrase.ivLeft.setOnClickListener(new ResumeSkillCloseListener(this));
        mAdapter.setOnItemClickListener(new ResumeSkillItemClickListener(this));
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The add row sits at position mSkills.size(), so it is never removed. Returning false
            // leaves its long press unhandled.
            if (position < mSkills.size()) {
                mSkills.remove(position);
                refresh();
                return true;
            }
            return false;
        });
        // Sends the whole list, not a diff. For example, [Java, Kotlin] is saved as "Java,Kotlin",
        // and an empty list saves an empty string.
        ClickUtils.viewClick(binding.btChatPhrase, v -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("skill", TextUtils.join(",", mSkills));
            showLoading();
            mViewModel.changeResume(params);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen carrying data is used. The new skill is
        // read from its "content" extra and appended trimmed.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK && data != null) {
            String skill = data.getStringExtra("content");
            if (!TextUtils.isEmpty(skill)) {
                mSkills.add(skill.trim());
                refresh();
            }
        }
    }
}
