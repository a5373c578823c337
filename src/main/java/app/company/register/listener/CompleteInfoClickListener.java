package app.company.register.listener;

import android.view.View;

import com.zendetor.job.ui.company.guide_register.CompanyCompleteInfoActivity;

/**
 * Shared stateless click listener; one instance serves every view it is set on.
 */
public final class CompleteInfoClickListener implements View.OnClickListener {

    public static final CompleteInfoClickListener instance = new CompleteInfoClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads a static constant, so a click has no visible effect.
        int i = CompanyCompleteInfoActivity.REQUEST_NAME;
    }

}
