/*
 * On click, opens MyResumeActivity from the object held in this$0 with the value 3, then hides the
 * home screen's bottom tips container. It follows the same pattern as BasicInfoJumpListener but
 * opens a different activity.
 */
package app.home.callback;

import android.view.View;

import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.home.HomeCheckCompleteShowCallback;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public final class ResumeJumpListener implements View.OnClickListener{
              public final HomeCheckCompleteShowCallback fragment;

              @Override
              public final void onClick(View v) {
                HomeCheckCompleteShowCallback fragment = this.fragment;
                				// The jump comes first, so if the binding cast on the next line
                				// fails, the activity has already been requested.
                				MyResumeActivity.skipTo(fragment.this$0, 3);
                                ((FragmentHomeBinding)fragment.this$0.binding).bottomTips.csl.setVisibility(View.GONE);
                            }

              public ResumeJumpListener(HomeCheckCompleteShowCallback fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
