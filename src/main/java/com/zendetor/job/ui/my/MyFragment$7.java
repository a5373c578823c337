/*
 * Fills the personal-account header once the resume arrives. It stores the resume on the fragment
 * and starts the user-info and guide-list requests. It then sets the avatar, gender, name,
 * completion text, the four counters, the job status and the cache size. It also writes the
 * job-status value into the matching settings row and installs the personal header, footer and
 * settings list into the shared adapter. When the resume has audit entries, it shows the first
 * audit remark.
 */
package com.zendetor.job.ui.my;

import android.view.View;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CacheUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyFragment$7 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<ResumeBean> {
    public final MyFragment fragment;

    public MyFragment$7(MyFragment myFragment) {
        myFragment.super();
        fragment = myFragment;
    }

    @Override
    public void onSuccess(ResumeBean resumeBean) {
        // The resume is stored before the requests below start, so MyFragment$8 can read its photo
        // URL and score when the user info comes back.
        fragment.mResumeBean = resumeBean;

        //获取用户信息
        ((MainViewModel) fragment.mViewModel).getUserInfo();
        //获取引导列表
        ((MainViewModel) fragment.mViewModel).getGuideList();

        // Loads the avatar into the header; a missing photo loads null, which clears the avatar.
        Glide.with(fragment.getContext()).load(resumeBean.getUser_photo() == null ? null : resumeBean.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(fragment.mHeaderPersonMyBinding.ivMyAvatar);

        // Gender 0 hides the icon. Any other value shows it, and the icon is enabled only for 1,
        // so other non-zero values show it disabled.
        if (resumeBean.getGender() == 0) {
            fragment.mHeaderPersonMyBinding.ivMyGender.setVisibility(View.GONE);
        } else {
            fragment.mHeaderPersonMyBinding.ivMyGender.setVisibility(View.VISIBLE);
            fragment.mHeaderPersonMyBinding.ivMyGender.setEnabled(resumeBean.getGender() == 1);
        }
        fragment.mHeaderPersonMyBinding.tvMyName.setText(resumeBean.getName());

        // The fraction is scaled and truncated, for example 0.857 becomes 85 and is shown as 85%.
        int resume_percent = (int) (resumeBean.getComplete_percent() * 100);
        // When MyFragment$6 has set isRealName to false, the text view keeps its real-name prompt
        // and only the tips line is hidden.
        if (fragment.isRealName) {
            fragment.mHeaderPersonMyBinding.tvResumePercent.setText("简历完整度" + resume_percent + "%");
            fragment.mHeaderPersonMyBinding.tvResumeTips.setVisibility((resumeBean.getComplete_percent() < 1.00 ? View.VISIBLE : View.GONE));
        }else {

            fragment.mHeaderPersonMyBinding.tvResumeTips.setVisibility(View.GONE);
        }
        fragment.mHeaderPersonMyBinding.deliver.tvNum.setText(String.valueOf(resumeBean.getApplyNum()));
        fragment.mHeaderPersonMyBinding.communicate.tvNum.setText(String.valueOf(resumeBean.getImNum()));
        fragment.mHeaderPersonMyBinding.invite.tvNum.setText(String.valueOf(resumeBean.getInterviewNum()));
        fragment.mHeaderPersonMyBinding.collect.tvNum.setText(String.valueOf(resumeBean.getCollectNum()));

        // Only rows carrying the job-status label get the new value, and the adapter shows it when
        // setList runs below.
        for (MySettingBean bean : fragment.mPersonSettingBeans) {
            if ("求职状态".equals(bean.getName())) {
                bean.setValue(resumeBean.getJob_instant_value());
            }
        }

        // Codes 0, 1 and 2 each map to their own label, and every other value falls to the
        // fresh-graduate label.
        String job_instant = resumeBean.getJob_instant() == 0 ? "在职-换个环境" :
                resumeBean.getJob_instant() == 1 ? "离职-快速到岗" :
                        resumeBean.getJob_instant() == 2 ? "暂不找工作" : "应届毕业生";
        fragment.mHeaderPersonMyBinding.tvWorkStatus.setText(job_instant);

        // If measuring the cache throws, the stack trace is printed and the row keeps its previous
        // value.
        try {
            fragment.mFooterPersonMyBinding.clearCache.tvSettingValue.setText(CacheUtils.getTotalCacheSize(fragment.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        fragment.mBinderAdapter.setHeaderView(fragment.mHeaderPersonMyBinding.getRoot());
        fragment.mBinderAdapter.setFooterView(fragment.mFooterPersonMyBinding.getRoot());
        fragment.mBinderAdapter.setList(fragment.mPersonSettingBeans);

        // Only the remark of the first audit log entry is shown, after the fixed prefix.
        if (resumeBean.getResumeAuditLog() != null && resumeBean.getResumeAuditLog().size() > 0) {
            fragment.mHeaderPersonMyBinding.llRefuseResumeReason.setVisibility(View.VISIBLE);
            String reason = "简历附件未通过审核：";
            fragment.mHeaderPersonMyBinding.tvRefuseResumeReason.setText(new StringBuilder(reason)
                    .append(resumeBean.getResumeAuditLog().get(0).getRemark())
                    .toString());
        }else {
            fragment.mHeaderPersonMyBinding.llRefuseResumeReason.setVisibility(View.GONE);
        }
    }
}
