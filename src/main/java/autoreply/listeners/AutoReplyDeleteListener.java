package autoreply.listeners;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.utils.OnDialogListener;

public final  class AutoReplyDeleteListener implements OnDialogListener {
    public final  AutoReplyPhraseActivity activity;
    public final  int phraseId;

    @Override 
    public final void onConfirm() {
        // Typed as BaseActivity to reach mViewModel, which is then cast to MainViewModel.
        BaseActivity activity = this.activity;
        ((MainViewModel) activity.mViewModel).deleteChatPhrase(phraseId);
    }

    public AutoReplyDeleteListener(AutoReplyPhraseActivity autoReplyPhraseActivity, int i) {
        this.activity = autoReplyPhraseActivity;
        this.phraseId = i;
    }
}
