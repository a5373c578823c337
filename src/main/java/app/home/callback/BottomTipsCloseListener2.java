/*
 * Hides the home screen's bottom tips container on click, with the same effect as
 * BottomTipsCloseListener, so either one can be attached to a close control.
 */
package app.home.callback;

import android.view.View;

import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.home.HomeCheckCompleteShowCallback;

public final class BottomTipsCloseListener2 implements View.OnClickListener{
              public final HomeCheckCompleteShowCallback fragment;

              /**
               * GONE also frees the container's layout space, and repeated clicks change nothing
               * once it is already GONE.
               */
              @Override
              public final void onClick(View v) {
                                ((FragmentHomeBinding)fragment.this$0.binding).bottomTips.csl.setVisibility(View.GONE);
                            }

              public BottomTipsCloseListener2(HomeCheckCompleteShowCallback fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
