/*
 * On click, opens the basic personal info screen through BasicPersonInfoActivity.skipTo with the
 * arguments 2 and 1, the same call the education and training listeners make.
 */
package app.resume.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import java.util.Objects;

public final class ProjectBasicInfoClickListener implements View.OnClickListener {
    public final MyResumeActivity activity;

    public ProjectBasicInfoClickListener(MyResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        BasicPersonInfoActivity.skipTo(activity, 2, 1);
    }
}
