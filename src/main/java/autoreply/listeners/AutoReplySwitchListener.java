/*
 * Forwards the auto-reply toggle state to the activity's view model on each change. The config
 * flag chooses between sending a map to setAutoReplySwitch and calling the offline auto-reply user
 * setting with the plain boolean.
 */
package autoreply.listeners;

import android.widget.CompoundButton;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;

import java.util.HashMap;

public final  class AutoReplySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final  AutoReplyPhraseActivity activity;

    @Override 
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BaseActivity activity = this.activity;
        if (SystemConst.getConfig().isNodetechIM()) {
            HashMap map = new HashMap<>();
            // The boolean is boxed into the map under switchOn, so turning the toggle off sends
            // false rather than leaving the key out.
            map.put("switchOn", isChecked);
            ((MainViewModel) activity.mViewModel).setAutoReplySwitch(map);
        } else {
            ((MainViewModel) activity.mViewModel).updateUserSettingOfflineAutoReply(isChecked);
        }
    }

    public AutoReplySwitchListener(AutoReplyPhraseActivity autoReplyPhraseActivity) {
        this.activity = autoReplyPhraseActivity;
    }
}
