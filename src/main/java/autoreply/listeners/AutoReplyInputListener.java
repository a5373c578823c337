/*
 * Takes text entered in an input popup and routes it to the activity's view model. Blank input
 * only shows a toast. Otherwise the config flag and the stored phrase id choose between an update,
 * an add or a save call.
 */
package autoreply.listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.widget.popup.OnInputContentListener;

import com.blankj.utilcode.util.StringUtils;
import com.zendetor.job.utils.LogUtils;

import java.util.HashMap;

public final  class AutoReplyInputListener implements OnInputContentListener {
    public final  AutoReplyPhraseActivity activity;
    public final  int phraseId;

    @Override 
    public final void onInputContent(String str) {
        BaseActivity activity = this.activity;
        LogUtils.d("------261---000----------");
        // StringUtils.isSpace is true for null, empty or whitespace-only text, so such input never
        // reaches the view model.
        if (StringUtils.isSpace(str)) {
            ToastUtils.showShort("------261-------------");
        } else if (SystemConst.getConfig().isNodetechIM()) {
            // A positive id edits an existing phrase, otherwise a new one is added
            if (phraseId > 0) {
                // For example, phraseId 5 with text hi sends the id "5" and a map holding content
                // hi and sort 1.
                HashMap map = new HashMap();
                map.put("content", str);
                map.put("sort", 1);
                ((MainViewModel) activity.mViewModel).updateReplyPhrase("" + phraseId, map);
            } else {
                ((MainViewModel) activity.mViewModel).addReplyPhrase(str);
            }
        } else {
            ((MainViewModel) activity.mViewModel).imSaveAutoReply(phraseId, str);
        }
    }

    public AutoReplyInputListener(AutoReplyPhraseActivity autoReplyPhraseActivity, int i) {
        this.activity = autoReplyPhraseActivity;
        this.phraseId = i;
    }
}
