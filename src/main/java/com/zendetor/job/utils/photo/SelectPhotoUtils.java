/*
 * Opens PictureSelector's image gallery with a Glide-backed ImageEngine and, on request, a
 * CompressFileEngine that writes downsampled JPEGs to the app cache. The library reports one
 * output path per picked Uri through the engine's callback. onResult then maps each LocalMedia to
 * a file path and wraps it in a MediaBean, trying the compressed copy, then the real path, then
 * the available path. Confirm and cancel both reach the same listener method, so an empty list can
 * mean a cancel or a result with no usable path.
 */
package com.zendetor.job.utils.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picking pictures from the album (or the camera tile in it) with PictureSelector. The listener
 * gets an ArrayList of MediaBean whose available path is a local file ready to upload; a cancel
 * gives an empty list. Callers ask for the storage permission before calling.
 */
public final class SelectPhotoUtils {

    /** Longest side of a compressed picture, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1280;

    private SelectPhotoUtils() {
    }

    /** One picture, compressed. */
    public static void selectPicture(Context context, OnPictureSelector listener) {
        // Delegates with crop off and compression on; a maximum of 1 selects single mode.
        selectPic(context, 1, false, true, listener);
    }

    /** Up to maxCount pictures, compressed. */
    public static void selectPicture(Context context, int maxCount, OnPictureSelector listener) {
        selectPic(context, maxCount, false, true, listener);
    }

    /**
     * Opens the album for up to maxCount images. enableCompress re-encodes each picked image as a
     * JPEG of at most 1280 px a side. enableCrop asks for a crop step, which needs a crop engine;
     * none is bundled, so pictures come back uncropped.
     */
    public static void selectPic(Context context, int maxCount, boolean enableCrop, boolean enableCompress,
                                 OnPictureSelector listener) {
        // A maxCount of 0 or below is raised to 1, so the album always allows at least one picture
        // and then uses single mode.
        int max = Math.max(maxCount, 1);
        // isDisplayCamera(true) adds a camera tile to the grid, and isGif(false) keeps GIFs out of
        // the image list.
        PictureSelectionModel model = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(max == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(max)
                .isDisplayCamera(true)
                .isGif(false)
                .isPreviewImage(true);
        // Without a compress engine, localPath falls back to the real or available path of each
        // original picture.
        if (enableCompress) {
            model.setCompressEngine(new JpegCompressEngine());
        }
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                ArrayList<MediaBean> list = new ArrayList<>();
                if (result != null) {
                    for (LocalMedia media : result) {
                        String path = localPath(media);
                        // Media without a usable path are dropped, so the list can be shorter than
                        // the selection.
                        if (!TextUtils.isEmpty(path)) {
                            list.add(new MediaBean(path));
                        }
                    }
                }
                // With a null listener the pick still runs, but nobody receives the result.
                if (listener != null) {
                    listener.onSelector(list);
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onSelector(new ArrayList<MediaBean>());
                }
            }
        });
    }

    /** A file path for the picked media: the compressed copy if any, else the original file. */
    private static String localPath(LocalMedia media) {
        // Both the flag and a non-empty path are required. The compress engine reports null for a
        // picture it failed to shrink, and that picture then falls through to the original file.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        // The real path is tried before getAvailablePath. That last fallback can itself be empty,
        // and onResult then drops the item.
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getAvailablePath();
    }

    /** Loads the album's thumbnails and previews with Glide. */
    private static final class GlideEngine implements ImageEngine {
        /**
         * The engine keeps no state, so one shared instance serves every selector.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers are decoded as bitmaps at 180 px and centre-cropped; grid cells use 200
            // px.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // These let the library pause and resume all Glide requests tied to the given context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }

    /** Scales each picture down to 1280 px a side and saves it as a JPEG in the cache folder. */
    private static final class JpegCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Each Uri gets its own callback, so one failing picture does not stop the rest.
            for (Uri uri : source) {
                String out = null;
                try {
                    // IO and runtime errors from decoding or the cache write are logged, and out
                    // stays null.
                    out = compress(context, uri);
                } catch (IOException | RuntimeException e) {
                    LogUtils.w("compress failed: " + e.getMessage());
                }
                // A null result keeps the original picture.
                call.onCallback(uri.toString(), out);
            }
        }

        private static String compress(Context context, Uri uri) throws IOException {
            // The first pass decodes only the dimensions, without allocating pixels, so the sample
            // size can be chosen before the real decode.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // Non-positive bounds mean the stream did not decode as an image; null keeps the
            // original.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            // The sample doubles while one more halving would still leave the longest side at or
            // above 1280. For 5000 px, 5000/2 = 2500 passes and 5000/4 = 1250 stops, so the sample
            // is 2 and the decode is 2500 px.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= COMPRESS_MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            // The stream is opened again because the bounds pass consumed the first one.
            try (InputStream in = open(context, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // inSampleSize only moves in powers of two, so the decoded picture can still exceed
            // 1280 and is scaled exactly. 2500 x 1875 scales by 0.512 to 1280 x 960.
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longest > COMPRESS_MAX_SIDE) {
                float scale = COMPRESS_MAX_SIDE / (float) longest;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                // createScaledBitmap can return the same object, so the old bitmap is recycled
                // only when a new one was made.
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            // Every compressed file goes to cacheDir/compress, and nothing in this class deletes
            // them.
            File dir = new File(context.getCacheDir(), "compress");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // The timestamp plus the Uri's hash keeps names apart for pictures compressed in the
            // same millisecond.
            File target = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                // Written as a quality-80 JPEG. The finally block recycles the bitmap whether or
                // not the write succeeds.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                bitmap.recycle();
            }
            return target.getAbsolutePath();
        }

        private static InputStream open(Context context, Uri uri) throws IOException {
            // A Uri without a scheme is read as a bare file path; any other Uri goes through the
            // content resolver.
            if (uri.getScheme() == null) {
                return new FileInputStream(uri.getPath());
            }
            InputStream in = context.getContentResolver().openInputStream(uri);
            // A null stream from openInputStream becomes an IOException, which onStartCompress
            // logs before keeping the original.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return in;
        }
    }
}
