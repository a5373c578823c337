/*
 * Loads remote images into ImageViews with Glide, cropped to a circle, and declares the callback
 * used while an image is saved. loadAvatar adds an activity-lifecycle check and then goes through
 * loadCircle, which makes the Glide call.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for avatars (round, through Glide), and the listener of an image download.
 */
public final class ImgUtils {

    private ImgUtils() {
    }

    /** The steps of saving an image to the gallery, reported by the download permission callback. */
    public interface DownloadImageListener {
        /** The save was started (the permission was granted). */
        void downloadSuccess();

        /** The storage permission request ended, granted or not. */
        void permissionRequestEnd();
    }

    /** Loads an avatar into the view, cut to a circle. Does nothing for a finished activity. */
    public static void loadAvatar(Activity activity, String url, ImageView imageView) {
        // Glide.with rejects a destroyed activity, so loads requested after the screen has closed
        // are dropped here.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        loadCircle(activity, url, imageView);
    }

    /** Loads the image into the view, cut to a circle. */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // The request is tied to the context's lifecycle, so Glide cancels it when that screen
        // goes away.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
