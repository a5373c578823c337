/*
 * Guarded form of the phone click handler: it reads the phone row text from the activity's binding
 * and calls the same ChangeAccountInfoActivity.skipTo with that text and 7 and 11, but skips the
 * call whenever the text is non-empty.
 */
package resume.basic.listeners;

import android.text.TextUtils;
import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class PhoneEditIfEmptyClickListener implements View.OnClickListener {
    public final BasicPersonInfoActivity activity;

    public PhoneEditIfEmptyClickListener(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = activity;
        // Only opens the phone editor while no phone number is shown yet
        if (TextUtils.isEmpty(baseActivity.getStringByUI(((ActivityBasicPersonInfoBinding) baseActivity.binding).phone.tvInfoValue))) {
            // The phone text is read from the UI a second time here instead of reused; since the
            // check just found it null or empty, that is what is forwarded.
            ChangeAccountInfoActivity.skipTo(baseActivity,
                    baseActivity.getStringByUI(((ActivityBasicPersonInfoBinding) baseActivity.binding).phone.tvInfoValue), 7, 11);
        }
    }
}
