/*
 * Saves the greet-phrase switch state through the view model each time the switch is toggled, and
 * picks one of two requests based on the app config.
 */
package app.ui.greet;

import android.widget.CompoundButton;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;

import java.util.HashMap;

public final class GreetPhraseSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final GreetPhraseActivity activity;

    public GreetPhraseSwitchListener(GreetPhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // When isNodetechIM is set, the state is sent as a map such as {switchOn=true}. Otherwise
        // the raw boolean goes to the user-setting auto-send call.
        if (SystemConst.getConfig().isNodetechIM()) {
            HashMap map = new HashMap<>();
            map.put("switchOn", isChecked);
            activity.mViewModel.setGreetPhraseSwitch(map);
        } else {
            activity.mViewModel.updateUserSettingAutoSendPhrase(isChecked);
        }
    }
}
