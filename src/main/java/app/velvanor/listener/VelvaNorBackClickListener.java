/*
 * Click handler that closes the VelvaNor setting screen by calling finish on the activity passed
 * to its constructor, whichever view was clicked.
 */
package app.velvanor.listener;

import android.view.View;

import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingActivity;

public final class VelvaNorBackClickListener implements View.OnClickListener {
    public final VelvaNorSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public VelvaNorBackClickListener(VelvaNorSettingActivity velvaNorSettingActivity) {
        this.activity = velvaNorSettingActivity;
    }
}
