/*
 * Click handler that finishes the welfare activity; unlike the confirm listener, it does not call
 * setResult itself.
 */
package app.ui.company.select.listeners;

import android.view.View;

import com.zendetor.job.ui.company.select.CompanyWelfareActivity;

public final class WelfareFinishListener implements View.OnClickListener {
    public final CompanyWelfareActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public WelfareFinishListener(CompanyWelfareActivity activity) {
        this.activity = activity;
    }
}
