/*
 * A LiveData observer that reacts to each MainShowJobEvent by switching the activity's main
 * ViewPager to page index 1.
 */
package app.main.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.event.MainShowJobEvent;
import com.zendetor.job.databinding.ActivityMainBinding;
import com.zendetor.job.ui.MainActivity;

public final class MainJobObserver implements Observer {
    public final MainActivity activity;

    public final void onChanged(Object it) {
        BaseActivity base = activity;
        MainShowJobEvent event = (MainShowJobEvent) it;
        ((ActivityMainBinding) base.binding).viewPager.setCurrentItem(1, false);
    }

    public MainJobObserver(MainActivity activity) {
        this.activity = activity;
    }
}
