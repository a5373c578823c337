package app.ui.company.position.listeners.list;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment$9;

public final class PositionsPageObserver9 implements Observer<Resource> {

    public final PositionsPageFragment fragment;

    @Override
    public void onChanged(Resource resource) {
        // Forwards each emission to a new handler bound to the page fragment, so handling lives
        // entirely in that class.
        resource.handler(new PositionsPageFragment$9(fragment));
    }

    public PositionsPageObserver9(PositionsPageFragment fragment) {
        this.fragment = fragment;
    }

}
