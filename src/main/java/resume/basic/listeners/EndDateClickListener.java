/*
 * On click, calls showDateEndPicker on the held activity with one fixed escaped title string; the
 * clicked view is not read, so any view can use it.
 */
package resume.basic.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

public final class EndDateClickListener implements View.OnClickListener {
    public final BasicPersonInfoActivity activity;

    public EndDateClickListener(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showDateEndPicker("\u7ed3\u675f\u65f6\u95f4");
    }
}
