/*
 * On click, opens BasicPersonInfoActivity from the object held in this$0 with the values 2 and 3.
 * It then hides the bottom tips container on the home binding, so the prompt is gone after the
 * jump.
 */
package app.home.callback;

import android.view.View;

import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.home.HomeCheckCompleteShowCallback;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

public final class BasicInfoJumpListener implements View.OnClickListener{
              public final HomeCheckCompleteShowCallback fragment;

              @Override
              public final void onClick(View v) {
                HomeCheckCompleteShowCallback fragment = this.fragment;
                				// The jump is requested before the tips are hidden. Both steps use
                				// the same this$0, whose binding must be a FragmentHomeBinding for
                				// the cast to succeed.
                				BasicPersonInfoActivity.skipTo(fragment.this$0, 2, 3);
                                ((FragmentHomeBinding)fragment.this$0.binding).bottomTips.csl.setVisibility(View.GONE);
                            }

              public BasicInfoJumpListener(HomeCheckCompleteShowCallback fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
