package image.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

/**
 * Loads an image (URL or local path) as a bitmap through Glide, blocking the calling thread; it
 * must not be called on the main thread.
 */
public class ImageLoader {

    /** The image at url, or null when it could not be loaded. */
    public Bitmap loadBitmap(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return null;
        }
        try {
            return Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (ExecutionException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
