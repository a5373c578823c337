/*
 * On confirm, opens the system location source settings screen and waits for a result keyed by
 * HomeFragment.REQUEST_LOCATION_SETTING. The home fragment can match that code when the result
 * comes back.
 */
package app.home.callback;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.utils.OnDialogListener;

import java.util.Objects;

public final class LocationSettingsDialogListener implements OnDialogListener{
              public final HomeFragment fragment;

              @Override
              public final void onConfirm() {
                Fragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                				Intent intent = new Intent();
                                // This action string is the value of
                                // Settings.ACTION_LOCATION_SOURCE_SETTINGS, set on an otherwise
                                // empty Intent.
                                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                                // The screen is started through the fragment rather than its
                                // activity, so the result is delivered to the fragment's
                                // onActivityResult with this request code.
                                fragment.startActivityForResult(intent, HomeFragment.REQUEST_LOCATION_SETTING);
                            }

              public LocationSettingsDialogListener(HomeFragment fragment) {
                super();
                this.fragment = fragment;

                return;
              }
}
