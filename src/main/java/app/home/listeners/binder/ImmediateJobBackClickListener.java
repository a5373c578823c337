/*
 * Click listener that closes ImmediateJobListActivity by calling finish, returning the user to the
 * screen below it.
 */
package app.home.listeners.binder;

import android.view.View;

import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;

public final class ImmediateJobBackClickListener implements View.OnClickListener {
    public final ImmediateJobListActivity activity;

    public ImmediateJobBackClickListener(ImmediateJobListActivity immediateJobListActivity) {
        this.activity = immediateJobListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
