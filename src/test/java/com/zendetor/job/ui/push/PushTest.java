/*
 * Checks the Umeng push wiring of the app. After privacy consent, the welcome screen registers
 * push and sets an alias holding the user id, while switching push off in account settings leaves
 * no alias and no message handler. A delivered notification raises the badge once however often
 * the same message arrives, and tapping routes by msg_type to the resume or interview screens. A
 * tapped notification whose data names a job goes through PushActivity to the welcome screen, then
 * the main screen opens the job. The tests read PushAgent's private fields through
 * ReflectionHelpers.
 */
package com.zendetor.job.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zendetor.job.MyApplication;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.push.PushActivity;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Push: registration after consent, the switch in settings, a notification's badge and its tap routes. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends StubServerTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    private State.User user;

    @Before
    public void signInFresh() {
        // Clearing the static instance makes getInstance build a new agent with empty aliases and
        // handlers, so nothing carries over from an earlier test in the same process.
        ReflectionHelpers.setStaticField(PushAgent.class, "instance", null);
        // Emptied so that startAndRegister waits for a new registration id.
        MyApplication.pushRegId = "";
        user = server.addUser("13900000005", "secret1", State.TYPE_COMPANY, "acme");
        signIn(user);
        // Consent is given up front, because registration happens only after it.
        SystemConst.setAgreePrivacyAgreement(true);
    }

    private Map<String, String> aliases() {
        return ReflectionHelpers.getField(PushAgent.getInstance(app), "aliases");
    }

    /** Starts the welcome screen only (no main screen running) and waits for the push registration. */
    private void startAndRegister() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(() -> shadowOf(welcome).getNextStartedActivity() != null);
        // Waits for both the registration id and the "NT_Push" alias, since the alias is set after
        // registering.
        await(() -> !MyApplication.pushRegId.isEmpty() && aliases().containsKey("NT_Push"));
    }

    private static Intent tap(String extra) {
        // Wraps the extra in the JSON that PushActivity reads from its "body" extra, with a fixed
        // title.
        return new Intent().putExtra("body", "{\"body\":{\"title\":\"t\"},\"extra\":" + extra + "}");
    }

    @Test
    public void startAfterConsentRegistersVendorsAndSetsUserAlias() {
        startAndRegister();
        // The alias value is the user id as a string.
        assertEquals(String.valueOf(user.id), aliases().get("NT_Push"));
    }

    @Test
    public void pushSwitchedOffInSettingsRegistersNoAlias() throws Exception {
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        StartTestViews.clickText(settings.getWindow().getDecorView(), "消息推送");
        // Switching push off asks for confirmation, and only "确定" saves it.
        StartTestViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(SystemConst.getPushOpen());

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(() -> shadowOf(welcome).getNextStartedActivity() != null);
        // There is no event to wait for when nothing should happen, so the test sleeps, lets
        // queued work run, and then checks that nothing was registered.
        Thread.sleep(300);
        await(() -> true);
        assertTrue(aliases().isEmpty());
        assertNull(ReflectionHelpers.getField(PushAgent.getInstance(app), "messageHandler"));
    }

    @Test
    public void notificationRaisesBadgeOnceAndTapOpensApplicationsOrInterviews() throws Exception {
        startAndRegister();
        PushAgent agent = PushAgent.getInstance(app);
        UmengMessageHandler handler = ReflectionHelpers.getField(agent, "messageHandler");
        UMessage msg = new UMessage(new JSONObject("{\"body\":{\"title\":\"新简历\"},\"extra\":{\"msg_type\":\"apply\",\"msg_push_id\":\"7\"}}"));
        // The same message, with msg_push_id 7, is delivered twice to show that it counts only
        // once.
        handler.dealWithNotificationMessage(app, msg);
        handler.dealWithNotificationMessage(app, msg);
        // The last badge broadcast carries the current count, which is 1 after the two deliveries.
        Intent badge = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals(1, badge.getIntExtra("badge_count", -1));

        UmengNotificationClickHandler click = ReflectionHelpers.getField(agent, "notificationClickHandler");
        click.launchApp(app, msg);
        assertEquals(0, SystemConst.reducePushBadgeNum());
        // msg_type "apply" opens the received resumes screen.
        assertEquals(CompanyReceiveResumeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // msg_type "interview" opens the interviews screen.
        click.launchApp(app, new UMessage(new JSONObject("{\"extra\":{\"msg_type\":\"interview\"}}")));
        assertEquals(ReceiveInterviewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappedJobNotificationOpensJobThroughWelcome() throws Exception {
        // Extra type "2" with id "42" describes a job; PushActivity opens the welcome screen and
        // finishes.
        PushActivity push = Robolectric.buildActivity(PushActivity.class, tap("{\"type\":\"2\",\"id\":\"42\"}")).setup().get();
        // Lets pending main-thread work run before checking what was started.
        await(() -> true);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(push).getNextStartedActivity().getComponent().getClassName());
        assertTrue(push.isFinishing());

        Activity main = startApp();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(JobDetailActivity.class.getName(), next[0].getComponent().getClassName());
        // The main screen opens the job, with the id "42" from the notification passed as the int
        // 42.
        assertEquals(42, next[0].getIntExtra(JobDetailActivity.JOB_ID, -1));
    }

    @Test
    public void tappedNotificationWithUnknownRouteStillOpensApp() throws Exception {
        // Without a type the tap still opens the app, but the main screen then starts nothing
        // further.
        PushActivity push = Robolectric.buildActivity(PushActivity.class, tap("{\"msg_push_id\":\"8\"}")).setup().get();
        await(() -> true);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(push).getNextStartedActivity().getComponent().getClassName());
        assertTrue(push.isFinishing());
        Activity main = startApp();
        await(() -> true);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
