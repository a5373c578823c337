/*
 * On click, opens the basic personal info screen with the arguments 3 and 1. It differs in the
 * first argument from the education, project and training listeners, which pass 2.
 */
package app.resume.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import java.util.Objects;

public final class WorkBasicInfoClickListener implements View.OnClickListener {
    public final MyResumeActivity activity;

    public WorkBasicInfoClickListener(MyResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        BasicPersonInfoActivity.skipTo(activity, 3, 1);
    }
}
