package app.home.callback;

import android.view.View;

import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.home.HomeFragment$4;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

/**
 * Opens the resume screen with 3, then hides the bottom tips panel.
 */
public final class ResumeJumpListener implements View.OnClickListener{
              public final HomeFragment$4 fragment;

              @Override
              public final void onClick(View v) {
                HomeFragment$4 fragment = this.fragment;
                				MyResumeActivity.skipTo(fragment.this$0, 3);
                                ((FragmentHomeBinding)fragment.this$0.binding).bottomTips.csl.setVisibility(View.GONE);
                            }

              public ResumeJumpListener(HomeFragment$4 fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
