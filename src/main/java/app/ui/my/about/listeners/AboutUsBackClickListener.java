/*
 * Click handler that closes the About Us screen by calling finish on the activity it was built
 * with; the clicked view is ignored.
 */
package app.ui.my.about.listeners;

import android.view.View;

import com.zendetor.job.ui.my.about.AboutUsActivity;

public final class AboutUsBackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsBackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
