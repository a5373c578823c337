package app.company.resumedetail.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

/**
 * Returning false lets every touch pass on to normal handling; one stateless shared INSTANCE.
 */
public final class PassThroughTouchListener implements View.OnTouchListener {
    public static final PassThroughTouchListener INSTANCE;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The local value is read but never affects the result.
        int type = CompanyResumeDetailActivity.TYPE_RESUME_CENTER;
        return false;
    }

    public PassThroughTouchListener() {
    }

    static {
        final PassThroughTouchListener PassThroughTouchListener = new PassThroughTouchListener();
        INSTANCE = PassThroughTouchListener;
    }
}
