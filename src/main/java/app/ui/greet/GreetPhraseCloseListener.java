/*
 * Click listener that closes the greet-phrase screen by calling finish on the activity it was
 * built with; the clicked view is ignored.
 */
package app.ui.greet;

import android.view.View;

import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;

public final class GreetPhraseCloseListener implements View.OnClickListener {
    public final GreetPhraseActivity activity;

    public GreetPhraseCloseListener(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
