/*
 * Robolectric tests of the launch flow: each test sets the stored state through SystemConst and
 * the stub server's config, starts WelcomeActivity, and checks the next activity it starts against
 * the server's call counts. launch runs setup, so create, start and resume all run before a test
 * reads the consent dialog. awaitNext waits until an activity start is recorded, because the
 * welcome screen opens its target only after its loading is done. The guide test ends by feeding
 * GuideActivity's result back to WelcomeActivity by hand.
 */
package com.zendetor.job.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zendetor.job.R;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.login.LoginActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launch: consent, config, then the guide, the main screen or the login page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StubServerTestBase {

    private WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private Intent awaitNext(Activity activity) {
        // A one-element array lets the lambda keep the Intent it sees, since a lambda can capture
        // only effectively final locals. getNextStartedActivity removes the intent it returns, so
        // the condition must store it rather than call it a second time.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void agreeingToConsentLoadsConfigAndOpensMainScreenAsGuest() {
        WelcomeActivity welcome = launch();
        // While the consent dialog is open, no config request has been made yet.
        assertEquals(0, server.calls("getConfig"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_agree).performClick();

        Intent next = awaitNext(welcome);
        assertTrue(SystemConst.hasAgreePrivacyAgreement());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.CODE_PERSON, next.getIntExtra(MainActivity.KEY_CODE, 0));
        assertTrue(server.calls("getJobListPageData") > 0);
        assertTrue(welcome.isFinishing());
        // Remembered: the next start asks no more.
        Dialog before = ShadowDialog.getLatestDialog();
        launch();
        // The check is on identity: a second launch that showed the consent dialog again would
        // make a new latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void decliningConsentLeavesWithoutLoading() {
        WelcomeActivity welcome = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_disagree).performClick();
        // The disagree tap opens a second, confirming dialog, whose button is found by its visible
        // text.
        Dialog reject = ShadowDialog.getLatestDialog();
        StartTestViews.clickText(reject.getWindow().getDecorView(), "确认");
        assertTrue(welcome.isFinishing());
        assertFalse(SystemConst.hasAgreePrivacyAgreement());
        // Declining must finish the activity without ever asking for config.
        assertEquals(0, server.calls("getConfig"));
    }

    @Test
    public void savedCompanyOpensCompanyMainAndForcedLoginOpensLogin() {
        SystemConst.setAgreePrivacyAgreement(true);
        // The stored company user makes the launch pick CODE_COMPANY instead of CODE_PERSON.
        signIn(server.addUser("13900000001", "secret1", State.TYPE_COMPANY, "acme"));
        Intent next = awaitNext(launch());
        assertEquals(MainActivity.CODE_COMPANY, next.getIntExtra(MainActivity.KEY_CODE, 0));

        // With no user and no token the launch is a guest start, and with
        // unlogin_no_auth_entry_app set it must open login rather than the main screen.
        SystemConst.setUserInfoBean(null);
        SystemConst.setToken(null);
        server.setConfig("unlogin_no_auth_entry_app", true);
        next = awaitNext(launch());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guideShowsConfigImagesOnceThenMainScreen() {
        SystemConst.setAgreePrivacyAgreement(true);
        // A non-empty appGuideImage list sends the first launch to GuideActivity, and its image
        // URL points at the stub server.
        server.setConfig("appGuideImage", Collections.singletonList(State.map("url", server.baseUrl() + "guide1.png")));
        WelcomeActivity welcome = launch();
        Intent next = awaitNext(welcome);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        // The guide is built from the very Intent that welcome started, so it gets the same
        // extras.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, next).setup();
        guide.get().findViewById(R.id.tv_skip).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(guide.get()).getResultCode());
        assertTrue(guide.get().isFinishing());
        // Robolectric does not carry one built activity's result to another, so the guide's
        // RESULT_OK is handed to welcome here.
        shadowOf(welcome).receiveResult(next, Activity.RESULT_OK, null);
        // The next intent is read at once, not awaited, so welcome must start the main screen
        // during the result call itself.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // Shown once: the next start goes straight to the main screen.
        assertEquals(MainActivity.class.getName(), awaitNext(launch()).getComponent().getClassName());
    }
}
