/*
 * Click handler that closes the basic info screen by calling finish on the activity given at
 * construction, whichever view was clicked.
 */
package resume.basic.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final BasicPersonInfoActivity activity;

    public CloseClickListener(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
