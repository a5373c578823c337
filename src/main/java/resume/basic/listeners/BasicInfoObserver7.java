/*
 * Observer that casts each received value to Resource and supplies its handler with a new
 * BasicPersonChangeResumeCallback wrapping the activity held since construction.
 */
package resume.basic.listeners;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonChangeResumeCallback;

public final class BasicInfoObserver7 implements Observer {
    public final BasicPersonInfoActivity activity;

    public BasicInfoObserver7(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BasicPersonInfoActivity activity = this.activity;
        // This cast throws ClassCastException for values that are not Resource instances, ending
        // the call early.
        Resource resource = (Resource) o;
        resource.handler(new BasicPersonChangeResumeCallback(activity));
    }
}
