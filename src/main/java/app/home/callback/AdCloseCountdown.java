/*
 * Counts an ad dialog's close progress bar down by one step on each run and, once it reaches zero,
 * dismisses the dialog. It also cancels the timer and task that are reached through the holder's
 * this$0.
 */
package app.home.callback;

import com.zendetor.job.databinding.AdDialogBinding;
import com.zendetor.job.ui.home.HomeAdCloseTimerTask;

import java.util.Objects;

public final class AdCloseCountdown implements Runnable {
              public final HomeAdCloseTimerTask fragment;

              public final AdDialogBinding binding;

              @Override
              public final void run() {
                HomeAdCloseTimerTask fragment = this.fragment;
    				AdDialogBinding binding = this.binding;
                // Fails at once with NullPointerException if the runnable was built with a null
                // holder. A null binding fails on the next line instead.
                Objects.requireNonNull(fragment);
                                // For example, progress 3 becomes 2, then 1, then 0 on the third
                                // run, and only the run that lands exactly on 0 does the teardown.
                                binding.pbAdClose.setProgress(binding.pbAdClose.getProgress() - 1);
                                if (binding.pbAdClose.getProgress() == 0) {
                                    fragment.this$0.mAdDDialog.dismiss();
                                    fragment.this$0.mAdTimer.cancel();
                                    fragment.this$0.mAdTimerTask.cancel();
                                }
                            }

              public AdCloseCountdown(HomeAdCloseTimerTask fragment, AdDialogBinding binding) {
                super();
                this.fragment = fragment;
                this.binding = binding;

                return;
              }
}
