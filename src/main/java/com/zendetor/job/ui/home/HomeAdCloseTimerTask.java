/*
 * Timer task for the popup ad's close bar. Each tick runs on the Timer's background thread, so the
 * views are touched only through runOnUiThread, where AdCloseCountdown receives this task and the
 * binding.
 */
package com.zendetor.job.ui.home;

import com.zendetor.job.databinding.AdDialogBinding;

import java.util.TimerTask;

import app.home.callback.AdCloseCountdown;

/**
 * The popup ad's timer: each second counts the close bar down on the main thread.
 */
public class HomeAdCloseTimerTask extends TimerTask {

    public final HomeFragment this$0;
    public final AdDialogBinding binding;

    public HomeAdCloseTimerTask(HomeFragment homeFragment, AdDialogBinding binding) {
        this.this$0 = homeFragment;
        this.binding = binding;
    }

    @Override
    public void run() {
        // Once the fragment has no activity, the task cancels itself so the Timer stops scheduling
        // ticks.
        if (this$0.getActivity() == null) {
            cancel();
            return;
        }
        this$0.getActivity().runOnUiThread(new AdCloseCountdown(this, binding));
    }
}
