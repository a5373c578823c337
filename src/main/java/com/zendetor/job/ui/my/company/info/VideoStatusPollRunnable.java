/*
 * Repeats the video status request for the activity held by a CompanyInfoActivity$5 callback,
 * doing nothing once that activity is finishing.
 */
package com.zendetor.job.ui.my.company.info;

/**
 * Asks the server again for the intro video's status (answered to CompanyInfoActivity$5).
 */
public final class VideoStatusPollRunnable implements Runnable {
    /**
     * Gives access to the activity through the callback's this$0.
     */
    public final CompanyInfoActivity$5 callback;

    public VideoStatusPollRunnable(CompanyInfoActivity$5 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The page may have been closed while waiting: then polling stops.
        if (!this.callback.this$0.isFinishing()) {
            // The answer goes back to the same status callback, which can schedule this runnable
            // again.
            this.callback.this$0.mViewModel.getVideoInfo();
        }
    }
}
