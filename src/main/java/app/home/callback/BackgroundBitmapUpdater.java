/*
 * Holds a bitmap and the home fragment, so that running it hands the bitmap to the rl view of the
 * fragment's binding.
 */
package app.home.callback;

import android.graphics.Bitmap;

import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.ui.home.HomeFragment;

public final class BackgroundBitmapUpdater implements Runnable {
              public final HomeFragment fragment;

              public final Bitmap bitmap;

              @Override
              public final void run() {
                // The binding is read through the BaseFragment type, and the cast below assumes it
                // is a FragmentHomeBinding, throwing ClassCastException otherwise.
                BaseFragment fragment = this.fragment;
                                ((FragmentHomeBinding)fragment.binding).rl.setBitmap(bitmap);
                            }

              public BackgroundBitmapUpdater(HomeFragment fragment, Bitmap bitmap) {
                super();
                this.fragment = fragment;
                this.bitmap = bitmap;

                return;
              }
}
