/*
 * Turns the company's rights bean into a list of label/value rows and hands them to the list
 * adapter of VipRightsActivity, where each row is drawn as a CodeValueBean.
 */
package com.zendetor.job.ui.my.company.vip;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.databinding.ActivityVipRightsBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 专享权益: shows the company's current rights as name/value rows in the screen's list.
 */
public class CompanyRightsCallback extends BaseActivity<MainViewModel, ActivityVipRightsBinding>.OnCallback<CompanyRightsBean> {

    public final VipRightsActivity activity;

    public CompanyRightsCallback(VipRightsActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CompanyRightsBean data) {
        if (data == null) {
            // A null bean leaves whatever rows the list already shows.
            return;
        }
        List<Object> rows = new ArrayList<>();
        // An empty or null package name shows the fixed fallback text instead of a blank cell.
        rows.add(new CodeValueBean("当前套餐", StringUtils.isEmpty(data.getMeal_name()) ? "无" : data.getMeal_name()));
        // The expiry row appears only when a date is present, so the list has six or seven rows.
        if (!StringUtils.isEmpty(data.getVip_expired_at())) {
            rows.add(new CodeValueBean("到期时间", data.getVip_expired_at()));
        }
        // Days are shown with a unit suffix; for example, 30 becomes "30天".
        rows.add(new CodeValueBean("剩余天数", data.getRemain_days() + "天"));
        // The second half of the label comes from SystemConst, so the wording for that balance is
        // set in one place.
        rows.add(new CodeValueBean("剩余" + SystemConst.getEbTextName(), String.valueOf(data.getE_money())));
        rows.add(new CodeValueBean("简历夹", String.valueOf(data.getView_resumes())));
        rows.add(new CodeValueBean("面试短信", String.valueOf(data.getSms_count())));
        rows.add(new CodeValueBean("招聘会券", String.valueOf(data.getFair_ticket())));

        // The adapter is read from the view when the reply arrives. If it is missing or is not a
        // BinderAdapter, the rows are built but not shown.
        RecyclerView.Adapter<?> adapter = activity.binding.rl.getAdapter();
        if (adapter instanceof BinderAdapter) {
            ((BinderAdapter) adapter).setList(rows);
        }
    }
}
