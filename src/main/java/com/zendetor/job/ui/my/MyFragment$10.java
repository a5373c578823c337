/*
 * Handles a successful company-info response for a company account on the my screen. It stores the
 * response on the owning fragment and copies the two stop counters into SystemConst statics. It
 * then refreshes the first settings row with the viewed count and shows or hides the unread-resume
 * badge. After that it requests company rights through the view model and pushes the unread count
 * to the host MainActivity when that count differs. All the state it writes lives on the enclosing
 * MyFragment passed to the constructor.
 */
package com.zendetor.job.ui.my;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;


/**
 * 我的界面--公司账号--获取 公司信息
 */
public class MyFragment$10 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<CompanyInfoBean> {

    public final MyFragment this$0;

    public MyFragment$10(MyFragment myFragment) {
        myFragment.super();
        this.this$0 = myFragment;
    }


    @Override
    public void onSuccess(CompanyInfoBean data) {
        LogUtils.d("data.getViewed_count() : " + data.getViewed_count() + "     data.getHas_stop_num():" + data.getHas_stop_num() + "    data.getStop_num():" + data.getStop_num());
        this$0.mCompanyInfoBean = data;
        SystemConst.Has_stop_num = data.getHas_stop_num();
        SystemConst.Stop_num = data.getStop_num();

        LogUtils.v("---XXXXXXX--------" + (this$0.mCompanySettingBeans != null && this$0.mCompanySettingBeans.size() > 0));

        // lookMyViewCount is overwritten only when the viewed count is non-empty and passes
        // SystemConst.isInteger, so a blank or non-numeric value keeps the previous count instead
        // of throwing from parseInt.
        if (!StringUtils.isEmpty(data.getViewed_count()) && SystemConst.isInteger(data.getViewed_count())) {
            this$0.lookMyViewCount = Integer.parseInt(data.getViewed_count());
        }
        // Slot 0 is replaced by remove-then-add at index 0, which keeps the list length, and
        // notifyDataSetChanged redraws it; a null or empty list is left alone. Example: a viewed
        // count of "12" yields a row 看过我的 with text "12".
        if (this$0.mCompanySettingBeans != null && this$0.mCompanySettingBeans.size() > 0) {
            this$0.mCompanySettingBeans.remove(0);
            this$0.mCompanySettingBeans.add(0, new MySettingBean(R.drawable.company_my_follow_me,
                    "看过我的", this$0.lookMyViewCount + ""));
            this$0.mBinderAdapter.notifyDataSetChanged();
        }

        this$0.mViewModel.getCompanyRights();
        // The badge shows the number only when it is positive; zero or a negative value hides it
        // with GONE.
        if (data.getNot_view_resumes() > 0) {
            //收到的简历
            this$0.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setText(String.valueOf(data.getNot_view_resumes()));
            this$0.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setVisibility(View.VISIBLE);

        } else {
            this$0.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setVisibility(View.GONE);
        }
        // The cast sits inside the try, so a host that is not a MainActivity logs the exception
        // instead of crashing. setMyUnReadCount runs only when the stored count differs from the
        // new one.
        try {
            MainActivity mainAt = ((MainActivity) this$0.getActivity());
            if (mainAt != null) {
                if (mainAt.mMyUnReadCount != data.getNot_view_resumes()) {
                    mainAt.setMyUnReadCount(data.getNot_view_resumes());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
