/*
 * Relays each Resource that MultiChooseActivity observes to the Resource's own handler. It passes
 * a fresh MultiWorkAreaSubareaCallback bound to that activity, so the callback decides how the
 * loaded data is shown.
 */
package app.ui.jobregion.listener;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaSubareaCallback;

public final class MultiChooseResourceObserver implements Observer {
    public final MultiChooseActivity activity;

    public MultiChooseResourceObserver(MultiChooseActivity multiChooseActivity) {
        this.activity = multiChooseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new MultiWorkAreaSubareaCallback(this.activity));
    }
}
