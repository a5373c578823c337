/*
 * Click handler that opens MyResumeActivity from the fragment with MyFragment.REQUEST_RESUME,
 * where ResumeClickListener passes 4 instead; the clicked view is ignored.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public final class ResumeOpenClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public ResumeOpenClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyResumeActivity.skipTo(this.fragment, MyFragment.REQUEST_RESUME);
    }
}
