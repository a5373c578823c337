/*
 * Click handler for the video screen's close control; it only calls finish() on the VideoActivity
 * and sets no result.
 */
package com.zendetor.job.ui.tools.video.listener;

import android.view.View;

import com.zendetor.job.ui.tools.video.VideoActivity;

public final class VideoCloseClickListener implements View.OnClickListener {
    public final VideoActivity activity;

    public VideoCloseClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
