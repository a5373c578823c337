/*
 * Finishes the InputBasicInfoActivity whenever the observed value changes.
 */
package person.register.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;

/**
 * 响应观察者
 *
 */
public final class InputBasicFinishObserver implements Observer {
    public final InputBasicInfoActivity activity;

    public InputBasicFinishObserver(final InputBasicInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        // The value is never read, so any emission, null included, ends the screen.
        this.activity.finish();
    }
}
