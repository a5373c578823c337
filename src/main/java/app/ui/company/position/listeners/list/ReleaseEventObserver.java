/*
 * Makes the page fragment run onRefresh whenever a ReleaseEvent is observed.
 */
package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.bean.ReleaseEvent;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;

public final class ReleaseEventObserver implements Observer<ReleaseEvent> {
    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(ReleaseEvent event) {
        // No field of the event is read, so every ReleaseEvent, whatever it holds, causes the same
        // refresh.
        fragment.onRefresh();
    }

    public ReleaseEventObserver(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
