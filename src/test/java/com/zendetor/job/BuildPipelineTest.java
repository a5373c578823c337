/*
 * Checks in one Robolectric run that the app's resources, theme and generated view binding fit
 * together: an AppCompat activity inflates the welcome layout through its binding, and the test
 * compares the app-name view's text with the string resource.
 */
package com.zendetor.job;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build joins at run time: a themed AppCompat activity inflates a layout through its generated binding. */
@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {

    public static class BindingActivity extends AppCompatActivity {
        ActivityWelcomeBinding binding;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompatActivity refuses to create its views without an AppCompat theme, so setup()
            // succeeding also shows that the theme applies.
            super.onCreate(savedInstanceState);
            binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        }
    }

    @Test
    public void generatedBindingInflatesThemedLayoutWithResources() {
        BindingActivity activity = Robolectric.buildActivity(BindingActivity.class).setup().get();
        // Compares against the resource, not a literal, so the check holds whatever the app's name
        // is.
        assertEquals(activity.getString(R.string.app_name), activity.binding.tvAppName.getText().toString());
    }
}
