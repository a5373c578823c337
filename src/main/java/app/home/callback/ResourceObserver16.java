/*
 * Passes each Resource to the home fragment by wrapping the fragment in a newly built
 * HomeResumeScoreCallback, so separate emissions never share a callback instance.
 */
package app.home.callback;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.HomeResumeScoreCallback;

import java.util.Objects;

/**
 * LiveData observer that hands each Resource to a HomeResumeScoreCallback handler.
 */
public final class ResourceObserver16 implements Observer {
              public final HomeFragment fragment;

              @Override
              public final void onChanged(Object obj) {
                HomeFragment fragment = this.fragment;
                                Resource resource = (Resource)obj;
                                // Checks the fragment first, so a missing fragment fails with
                                // NullPointerException before any callback exists.
                                Objects.requireNonNull(fragment);
                                resource.handler(new HomeResumeScoreCallback(fragment));
                            }

              public ResourceObserver16(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
