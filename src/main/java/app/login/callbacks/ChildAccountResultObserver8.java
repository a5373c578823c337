/*
 * Feeds the picture verification result to the child-account login screen: each emitted Resource
 * goes to a new ChildAccountPicVerifyCallback bound to the activity, and Resource.handler chooses
 * the branch.
 */
package app.login.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.login.ChildAccountLoginActivity;
import com.zendetor.job.ui.login.ChildAccountPicVerifyCallback;

public final class ChildAccountResultObserver8 implements Observer {
    public final ChildAccountLoginActivity activity;

    public ChildAccountResultObserver8(ChildAccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only Resource values are expected; any other emitted type fails this cast with
        // ClassCastException.
        Resource resource = (Resource) it;
        resource.handler(new ChildAccountPicVerifyCallback(activity));
    }
}
