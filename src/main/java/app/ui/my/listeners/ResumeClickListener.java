/*
 * Click handler that opens MyResumeActivity from the object reached through owner.this$0, passing
 * the fixed value 4; the view is ignored.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment$5;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

public final class ResumeClickListener implements View.OnClickListener {
    public final MyFragment$5 owner;

    public ResumeClickListener(MyFragment$5 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MyResumeActivity.skipTo(this.owner.this$0, 4);
    }
}
