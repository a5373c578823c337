/*
 * Lets the user pick which open job to chat about. Each returned job item becomes a code/value
 * pair of its id as text and its title. The pairs are shown in a single-select popup with the
 * first entry preselected, and the listener gets this callback and the original item list. When
 * there are no items, a short toast says there are no open jobs.
 */
package com.zendetor.job.ui.chat_jiedian;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;

import lib.chat.core.page.listener.JobSelectListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatJieDianActivity$3 extends BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<JobBean> {
    public final ChatJieDianActivity this$0;

    public ChatJieDianActivity$3(ChatJieDianActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(JobBean data) {
        List<JobBean.Items> items = data.getItems();
        ArrayList<CodeValueBean> trades = new ArrayList();
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            JobBean.Items item = (JobBean.Items)iterator.next();
            // The pairs are added in the same order as items, so each popup row lines up with the
            // item at the same index.
            trades.add(new CodeValueBean(String.valueOf(item.getId()), item.getTitle()));
        }

        // For example, two job items give two rows, while an empty items list gives the toast and
        // no popup.
        if (trades.size() > 0) {
            DialogUtils.INSTANCE.showCustomSingleSelectPopup(this.this$0, "选择沟通职位", trades, 0, new JobSelectListener(this, items));
        } else {
            ToastUtils.showShort("您当前没有在招职位");
        }

    }
}
