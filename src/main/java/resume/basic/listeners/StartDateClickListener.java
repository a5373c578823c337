package resume.basic.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

/**
 * Click handler that opens the shared date picker with the flag set to true, together with its
 * title.
 */
public final class StartDateClickListener implements View.OnClickListener {
    public final BasicPersonInfoActivity activity;

    public StartDateClickListener(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showDatePicker(true, "\u5f00\u59cb\u65f6\u95f4");
    }
}
