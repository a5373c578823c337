package com.zendetor.job.ui.home;

import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;

import app.home.callback.Fragment24LoginConfirmListener;

/**
 * A tap on a job of the home list opens it; visitors are asked to log in first.
 */
public class HomeJobItemClickListener implements AdapterItemClickBean.OnAdapterItemClickBeanListener {

    public final HomeFragment this$0;

    public HomeJobItemClickListener(HomeFragment homeFragment) {
        this.this$0 = homeFragment;
    }

    @Override
    public void onAdapterItemClick(AdapterItemClickBean it) {
        Object item = it.adapter.getItem(it.position);
        int jobId;
        // Regular jobs carry the id in getId and pinned ones in getInfo_id; a row of any other
        // type is ignored.
        if (item instanceof JobBean.Items) {
            jobId = ((JobBean.Items) item).getId();
        } else if (item instanceof ImmediateJobBean.Items) {
            jobId = ((ImmediateJobBean.Items) item).getInfo_id();
        } else {
            return;
        }
        // The login check runs after the id is read, so a tap on a non-job row never shows the
        // login dialog.
        if (!this$0.isLogin()) {
            DialogUtils.showMessage(this$0.mContext, "提示", "登录后才能查看职位详情", "去登录", "取消",
                    new Fragment24LoginConfirmListener(this));
            return;
        }
        JobDetailActivity.skipTo(this$0, jobId, 1);
    }
}
