/*
 * On click, reads the text shown in the phone row of the activity's binding and opens
 * ChangeAccountInfoActivity through skipTo with that text and the fixed values 7 and 11.
 */
package resume.basic.listeners;

import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

public final class PhoneEditClickListener implements View.OnClickListener {
    public final BasicPersonInfoActivity activity;

    public PhoneEditClickListener(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = activity;
        // The binding is cast to ActivityBasicPersonInfoBinding, so the activity must be bound to
        // that layout; the current phone text is forwarded even when it is empty.
        ChangeAccountInfoActivity.skipTo(baseActivity,
                baseActivity.getStringByUI(((ActivityBasicPersonInfoBinding) baseActivity.binding).phone.tvInfoValue), 7, 11);
    }
}
