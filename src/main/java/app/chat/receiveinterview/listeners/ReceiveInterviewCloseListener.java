/*
 * Click handler that finishes the ReceiveInterviewActivity given to its constructor, closing that
 * screen whenever the view it is set on is clicked.
 */
package app.chat.receiveinterview.listeners;

import android.view.View;

import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;

public final class ReceiveInterviewCloseListener implements View.OnClickListener {

    public final ReceiveInterviewActivity activity;

    public ReceiveInterviewCloseListener(ReceiveInterviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
