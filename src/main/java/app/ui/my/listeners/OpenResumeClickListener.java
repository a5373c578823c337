/*
 * Click handler that opens the resume screen from the fragment with request code
 * MyFragment.REQUEST_RESUME, the same launch used by MyResumeClickListener.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public final class OpenResumeClickListener implements View.OnClickListener {

    public final MyFragment fragment;

    public OpenResumeClickListener(MyFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        MyResumeActivity.skipTo(fragment, MyFragment.REQUEST_RESUME);
    }

}
