/*
 * Dialog listener that waits for the user to confirm, then asks the greet-phrase activity's view
 * model to delete the phrase captured when the listener was built.
 */
package app.ui.greet;

import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.utils.OnDialogListener;

public final class GreetPhraseDeleteListener implements OnDialogListener {
    public final GreetPhraseActivity activity;
    public final IMChatPhraseBean.ChatPhraseBean phrase;

    public GreetPhraseDeleteListener(GreetPhraseActivity activity, IMChatPhraseBean.ChatPhraseBean phrase) {
        this.activity = activity;
        this.phrase = phrase;
    }

    @Override
    public final void onConfirm() {
        // Concatenating with a string turns the numeric id into its decimal text, so a phrase with
        // id 12 is deleted as "12".
        activity.mViewModel.deleteGreetPhrase("" + phrase.getId());
    }
}
