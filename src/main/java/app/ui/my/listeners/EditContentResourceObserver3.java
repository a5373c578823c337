/*
 * LiveData observer for the edit-content activity: every emitted value is cast to Resource and
 * passed to its handler method along with a new EditContentCheckCallback bound to the activity,
 * built fresh for each emission.
 */
package app.ui.my.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.EditContentCheckCallback;

public final class EditContentResourceObserver3 implements Observer {

    public final EditContentActivity activity;

    public EditContentResourceObserver3(EditContentActivity activity) {

       this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {

        Resource resource = (Resource) obj;
        resource.handler(new EditContentCheckCallback(activity));
    }

}
