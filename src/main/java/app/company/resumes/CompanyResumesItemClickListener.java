/*
 * Handles a tap on a resume in the list. It hides the soft keyboard, then opens either the
 * account's own resume screen or the company resume detail screen for the tapped item.
 */
package app.company.resumes;

import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CompanyResumesItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final CompanyResumesFragment fragment;

    public CompanyResumesItemClickListener(CompanyResumesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.hideSoft(view);
        // The adapter's item at the tapped position is cast to ResumesBean.Items; its id both
        // picks the branch and is passed on.
        ResumesBean.Items item = (ResumesBean.Items) adapter.getItem(position);

        //个人账号点击自己的简历进入我的简历页
        if (fragment.isLogin() && fragment.isPersonAccount()
                && String.valueOf(item.getId()).equals(SystemConst.getUserId())) {
            // All three checks must hold, and the id is compared as text with
            // SystemConst.getUserId(), so id 42 matches only "42".
            MyResumeActivity.skipTo(fragment, 6);
        } else {
            // Every other case, including logged-out users, opens the detail screen with the id as
            // a string and the constants 1, false and 5.
            CompanyResumeDetailActivity.skipTo(fragment.getActivity(), String.valueOf(item.getId()), 1, false, 5);
        }
    }
}
