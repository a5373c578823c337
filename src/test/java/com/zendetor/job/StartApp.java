/*
 * Drives one app launch end to end against the stub server that the base class starts. It finds
 * the launcher activity through the package manager, builds it and answers a consent dialog if one
 * shows. It then follows the first activity the launcher starts and builds that one as well. After
 * running the main looper for a while, it prints every visible text of the resulting screen and
 * draws the decor view into a 1080×1920 bitmap saved as a PNG. The printed lines and the image are
 * its only results; nothing is asserted.
 */
package com.zendetor.job;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (not a test: surefire's default includes skip it): starts the stub server,
 * launches the manifest's launcher activity, prints what the screen shows and writes a screenshot
 * to target/screenshot.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StubServerTestBase {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launch intent is looked up rather than naming a class, so the run follows whatever
        // activity the manifest declares as launcher; if there were none, the intent would be null
        // and the next line would fail.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() carries the activity through create, start and resume, so the launcher's first
        // work is already queued when the looper is idled next.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog is answered only when one is actually showing; with consent already stored,
        // no dialog appears and the run goes straight on.
        if (consent != null && consent.isShowing()) {
            System.out.println("Dialog:");
            printTexts(consent.getWindow().getDecorView());
            System.out.println("Pressing: agree");
            consent.findViewById(R.id.tv_privacy_agree).performClick();
        }
        // The activity is copied to an effectively final local because the lambda below cannot
        // capture the reassigned activity variable.
        Activity welcome = activity;
        Intent[] next = new Intent[1];
        await(() -> (next[0] = org.robolectric.Shadows.shadowOf(welcome).getNextStartedActivity()) != null);
        System.out.println("Opened next: " + next[0].getComponent().getShortClassName());
        activity = Robolectric.buildActivity(
                Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
                .setup().get();
        // A hundred rounds of idling and 20 ms sleeps, about two seconds in all, so replies
        // arriving on other threads get posted and handled before the screen is read.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // The tree is measured and laid out at exactly the bitmap's size, so the views have bounds
        // matching the 1080×1920 canvas they are drawn on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /**
     * Depth-first walk that prints non-empty texts; a view that is not VISIBLE is skipped together
     * with its whole subtree, so hidden parts of the screen are left out.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
