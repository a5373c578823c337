/*
 * Opens a salary picker on each click and routes the chosen value to a
 * FindWorkTypeSalaryPickedListener bound to the activity.
 */
package person.register.listeners;

import android.view.View;

import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeActivity;
import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeSalaryPickedListener;
import com.zendetor.job.utils.picker.salary.SalaryPick;

/**
 * 按钮响应监听
 *
 */
public final class SalaryPickClickListener implements View.OnClickListener {
    public final FindWorkTypeActivity activity;

    public SalaryPickClickListener(final FindWorkTypeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    // android.view.View$OnClickListener
    public final void onClick(final View view) {
        final FindWorkTypeActivity findWorkTypeActivity = this.activity;
        // A new picker is built on every click, so nothing from an earlier picker carries over.
        final SalaryPick salaryPick = new SalaryPick(findWorkTypeActivity);
        // The listener is attached before show, so it is in place when the picker first appears.
        salaryPick.setOnCarPlatePickedListener(new FindWorkTypeSalaryPickedListener(findWorkTypeActivity));
        salaryPick.show();
    }
}
