/*
 * Observer for the label filter screen that hands each emitted Resource to its handler with a new
 * LabelFilterTradeAreaCallback holding the activity. Non-Resource values fail the cast.
 */
package app.ui.company.select.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.company.select.LabelFilterTradeAreaCallback;

public final class LabelFilterObserver implements Observer {
    public final CompanyLabelFilterActivity activity;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        resource.handler(new LabelFilterTradeAreaCallback(this.activity));
    }

    public LabelFilterObserver(CompanyLabelFilterActivity activity) {
        this.activity = activity;
    }
}
