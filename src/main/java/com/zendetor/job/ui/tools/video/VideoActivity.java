/*
 * Plays a video from a URL passed in the intent. The layout is built in code, not inflated, and
 * handed back through getViewBinding. initData checks the URL, attaches a MediaController and
 * starts playback once the video is prepared. Pause and destroy follow the screen's lifecycle, and
 * a playback error shows a toast instead of the platform's error dialog.
 */
package com.zendetor.job.ui.tools.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.video.listener.VideoCloseClickListener;
import com.zendetor.job.utils.DensityUtil;

/**
 * Plays one video from a URL full screen, with the platform's play/pause/seek controls and a
 * close button.
 */
public class VideoActivity extends BaseActivity<MainViewModel, VideoActivity.VideoBinding> {

    public static final String KEY_URL = "url";

    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so
     * the flag is added only in that case.
     */
    public static void skipTo(Context context, String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(KEY_URL, url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The views, built in code: a black frame with the video centred and a close icon. */
    public static final class VideoBinding implements ViewBinding {
        public final FrameLayout root;
        public final VideoView videoView;
        public final ImageView ivClose;

        VideoBinding(Context context) {
            root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);
            videoView = new VideoView(context);
            // Full width, wrap-content height, centred, so the video is shown letterboxed on the
            // black background.
            root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            ivClose = new ImageView(context);
            ivClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            // A 44dp touch target with 10dp padding on each side, leaving about 24dp for the icon.
            int size = DensityUtil.dp2px(context, 44f);
            int padding = DensityUtil.dp2px(context, 10f);
            ivClose.setPadding(padding, padding, padding, padding);
            ivClose.setContentDescription("关闭");
            root.addView(ivClose, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START));
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public VideoBinding getViewBinding() {
        return new VideoBinding(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(KEY_URL);
        // A null or empty URL closes the screen at once; nothing after this point runs.
        if (TextUtils.isEmpty(url)) {
            toast("视频地址无效");
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        // The controller is anchored to the video view, so its bar is shown over it.
        controller.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(controller);
        binding.videoView.setVideoURI(Uri.parse(url));
        // Playback starts only once the source is prepared, not when the URI is set.
        binding.videoView.setOnPreparedListener(mp -> binding.videoView.start());
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            toast("视频播放失败");
            // Returning true marks the error as handled, so VideoView does not show its own error
            // dialog. The screen stays open.
            return true;
        });
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.ivClose.setOnClickListener(new VideoCloseClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground. Nothing resumes it
        // automatically when the screen returns.
        binding.videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy, while the view is still usable.
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
