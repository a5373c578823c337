/*
 * Each click builds a new SalaryPick for the held activity, attaches a
 * BasicPersonSalaryPickedListener bound to that activity through setOnCarPlatePickedListener, and
 * shows the picker.
 */
package resume.basic.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonSalaryPickedListener;
import com.zendetor.job.utils.picker.salary.SalaryPick;

public final class SalaryPickClickListener implements View.OnClickListener {
    public final BasicPersonInfoActivity activity;

    public SalaryPickClickListener(BasicPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BasicPersonInfoActivity activity = this.activity;
        SalaryPick pick = new SalaryPick(activity);
        // The listener is registered before show, so the picker already has a receiver for a pick
        // once it is visible.
        pick.setOnCarPlatePickedListener(new BasicPersonSalaryPickedListener(activity));
        pick.show();
    }
}
