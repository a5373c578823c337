/*
 * Receives text typed into the greet-phrase popup and sends it to the view model. Blank input only
 * logs and shows a toast. A positive phraseId updates that phrase, and zero or below adds a new
 * one.
 */
package app.ui.greet;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.widget.popup.OnInputContentGreetPhraseListener;
import com.zendetor.job.utils.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

public final class GreetPhraseInputListener implements OnInputContentGreetPhraseListener {
    public final GreetPhraseActivity activity;
    /**
     * Only values above 0 reach the update branch; 0 or a negative id falls through to
     * addGreetPhrase.
     */
    public final int phraseId;

    public GreetPhraseInputListener(GreetPhraseActivity activity, int phraseId) {
        this.activity = activity;
        this.phraseId = phraseId;
    }

    @Override
    public final void onInputContent(String content) {
        LogUtils.d("------261---000----------");
        // isSpace is true for null, empty or whitespace-only text, so none of these reaches the
        // view model.
        if (StringUtils.isSpace(content)) {
            ToastUtils.showShort("------261-------------");
        } else if (phraseId > 0) {
            // an existing phrase is updated, otherwise a new one is added
            HashMap map = new HashMap();
            map.put("content", content);
            // The update body sends sort as 1 every time, next to the content; phraseId 7 with
            // "Hi" sends {content=Hi, sort=1} for id "7".
            map.put("sort", 1);
            activity.mViewModel.updateGreetPhrase("" + phraseId, map);
        } else {
            activity.mViewModel.addGreetPhrase(content);
        }
    }
}
