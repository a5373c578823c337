/*
 * Opens the basic personal info screen from the resume page on click by calling
 * BasicPersonInfoActivity.skipTo with the fixed arguments 2 and 1. The clicked view is not read.
 */
package app.resume.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import java.util.Objects;

public final class EducationBasicInfoClickListener implements View.OnClickListener {
    public final MyResumeActivity activity;

    public EducationBasicInfoClickListener(MyResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        BasicPersonInfoActivity.skipTo(activity, 2, 1);
    }
}
