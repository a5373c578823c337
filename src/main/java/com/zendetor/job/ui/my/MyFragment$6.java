/*
 * Handles the guide list for the personal header. A non-empty list hides the guide row and fills
 * the guide adapter. Any item whose router is the real-name route marks the fragment as not
 * real-name verified and turns the resume-percent line into a prompt with a tappable tail. An
 * empty list only hides the guide row.
 */
package com.zendetor.job.ui.my;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.List;

public class MyFragment$6 extends BaseFragment<MainViewModel, FragmentMyBinding>.OnCallback<List<GuideBean>> {
    public final MyFragment fragment;
    public final MyFragment this$0;

    public MyFragment$6(MyFragment myFragment) {
        myFragment.super();
        fragment = myFragment;
        this$0 = myFragment;
    }

    @Override
    public void onSuccess(List<GuideBean> guideBeans) {
        if (guideBeans.size() > 0) {
            // Both branches hide the guide row, so here the list reaches the guide adapter while
            // the row stays gone.
            fragment.mHeaderPersonMyBinding.rlGuide.setVisibility(View.GONE);
            fragment.mGuideBinder.setList(guideBeans);
            for (GuideBean guideBean : guideBeans) {
                if (guideBean.getRouter().equals("account-real-name-auth")) {
                    // Setting isRealName to false changes how MyFragment$7 fills the same text
                    // view the next time it runs.
                    fragment.isRealName = false;
                    fragment.mHeaderPersonMyBinding.tvResumePercent.setText("您尚未实名认证，立即认证 >");
                    fragment.mHeaderPersonMyBinding.tvResumeTips.setVisibility(View.GONE);
                    SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
                    String Msg = "您尚未实名认证，立即认证 >";
                    spanableInfo.append(Msg);
                    // 「立即认证 >」部分设置点击
                    spanableInfo.setSpan(new MyFragment$6$1(this), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fragment.mHeaderPersonMyBinding.tvResumePercent.setText(spanableInfo, TextView.BufferType.EDITABLE);
                    // LinkMovementMethod is what lets the clickable span receive taps; without it
                    // the span would display but not react.
                    fragment.mHeaderPersonMyBinding.tvResumePercent.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        } else {
            fragment.mHeaderPersonMyBinding.rlGuide.setVisibility(View.GONE);
        }

    }
}
