/*
 * Binds one interview invitation into the shared job-row layout. It builds a multi-line title from
 * type, date, address and remark, and turns the row's top text into the contact-company action.
 * onCreateViewBinding inflates the row.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.databinding.ItemJobBinding;

/**
 * One interview invitation: when, where, the company's remark; the right text contacts the company.
 */
public class ReceiveInterviewBinder extends QuickViewBindingItemBinder<InterviewBean, ItemJobBinding> {

    @Override
    public void convert(BinderVBHolder<ItemJobBinding> holder, InterviewBean data) {
        ItemJobBinding binding = holder.getViewBinding();
        // The job-row layout is shared, so the top spacer is hidden here on every bind.
        binding.viewTopSpace.setVisibility(View.GONE);
        // Type "online" gives the video-interview label; any other type, including null, gives the
        // on-site label.
        StringBuilder text = new StringBuilder("online".equals(data.getType()) ? "视频面试" : "现场面试");
        // Empty or null parts are skipped. Example: a date set but no address and no remark gives
        // two lines, the label and the time.
        if (!TextUtils.isEmpty(data.getDate())) text.append("\n时间：").append(data.getDate());
        if (!TextUtils.isEmpty(data.getAddress())) text.append("\n地点：").append(data.getAddress());
        if (!TextUtils.isEmpty(data.getRemark())) text.append("\n备注：").append(data.getRemark());
        binding.tvJobTitle.setText(text);
        // Made visible on every bind because the shared layout may hide it. The activity registers
        // this view for child clicks.
        binding.tvJobTop.setVisibility(View.VISIBLE);
        binding.tvJobTop.setText("联系企业");
    }

    @Override
    public ItemJobBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemJobBinding.inflate(layoutInflater, parent, false);
    }
}
