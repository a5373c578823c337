/*
 * Binds one resume-score checklist item: a status icon chosen by completion, the tip text and the
 * score shown with a plus sign.
 */
package com.zendetor.job.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeScoreItem;
import com.zendetor.job.databinding.ItemResumeScoreSingleBinding;

import com.bumptech.glide.Glide;

public class ResumeScoreBinder extends QuickViewBindingItemBinder<ResumeScoreItem, ItemResumeScoreSingleBinding> {

    @Override
    public void convert(BinderVBHolder<ItemResumeScoreSingleBinding> binderVBHolder, ResumeScoreItem resumeScoreItem) {
        // Completed items load the complete icon and all others the undo icon, both from drawable
        // ids through Glide.
        Glide.with(getContext()).load(resumeScoreItem.isComplete()?R.drawable.ic_resume_item_complete :R.drawable.ic_resume_item_undo).into(binderVBHolder.getViewBinding().itemResumeScoreSingleIvStatus);

        // An empty tip leaves the content view untouched, so a recycled row can keep text from an
        // earlier item; the same holds for the score below.
        if (!TextUtils.isEmpty(resumeScoreItem.getTip()))
            binderVBHolder.getViewBinding().itemResumeScoreSingleTvContent.setText(resumeScoreItem.getTip());


        // The score string is prefixed as is, so a score of "5" shows as "+5".
        if (!TextUtils.isEmpty(resumeScoreItem.getScore()))
            binderVBHolder.getViewBinding().itemResumeScoreSingleTvScore.setText(new StringBuilder("+").append(resumeScoreItem.getScore()).toString());


    }

    @NonNull
    @Override
    public ItemResumeScoreSingleBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeScoreSingleBinding.inflate(layoutInflater,viewGroup,false);
    }
}
