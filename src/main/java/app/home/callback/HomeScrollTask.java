/*
 * A Runnable that, when posted and run, smooth-scrolls the fragment's binding.rl by one pixel down
 * and none sideways.
 */
package app.home.callback;

import com.zendetor.job.ui.home.HomeFragment;

public final class HomeScrollTask implements Runnable {
    public final HomeFragment fragment;

    public HomeScrollTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.rl.smoothScrollBy(0, 1);
    }
}
