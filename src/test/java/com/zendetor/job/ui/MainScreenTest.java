/*
 * Starts the app as a guest, as a company and as a signed-in person. It checks the main screen's
 * tabs by their keys and tab switches driven by clicks and by LiveEventBus events. It also checks
 * the background work that a signed-in start begins. Event-driven switches are awaited because the
 * bus delivers on the main looper after post returns.
 */
package com.zendetor.job.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.JumpCompanyTabEvent;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its tabs by account type, tab switching, the in-app routes and the IM start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends StubServerTestBase {


    @Test
    public void guestTabsSwitchAndFollowRoutesAndEvents() throws Exception {
        MainActivity main = (MainActivity) startApp();
        // indexOfTab returns -1 for a key the account's layout lacks: a guest has home first and
        // mine fifth, and no résumés tab.
        assertEquals(0, main.indexOfTab("home"));
        assertEquals(4, main.indexOfTab("mine"));
        assertEquals(-1, main.indexOfTab("resumes"));

        StartTestViews.clickText(main.getWindow().getDecorView(), "我的");
        assertEquals(main.indexOfTab("mine"), main.binding.viewPager.getCurrentItem());

        // Each event below must move the pager; awaiting the current item after each post keeps
        // the three switches in order.
        LiveEventBus.get(MainShowMessageEvent.class).post(new MainShowMessageEvent());
        await(() -> main.binding.viewPager.getCurrentItem() == main.indexOfTab("msg"));
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/jobs"));
        await(() -> main.binding.viewPager.getCurrentItem() == main.indexOfTab("job"));
        LiveEventBus.get(JumpCompanyTabEvent.class).post(new JumpCompanyTabEvent(1));
        await(() -> main.binding.viewPager.getCurrentItem() == main.indexOfTab("company"));
        // A full URL with a title opens a web screen instead of a tab; peek leaves the intent
        // queued, so polling it does not consume it.
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("https://site.example/about", "关于"));
        await(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && WebViewActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void companyLayoutHasTalentPoolAndPositionTabs() throws Exception {
        signIn(server.addUser("13900000003", "secret1", State.TYPE_COMPANY, "acme"));
        MainActivity main = (MainActivity) startApp();
        // For a company account the résumés and positions tabs come first, and the home tab is
        // absent.
        assertEquals(0, main.indexOfTab("resumes"));
        assertEquals(1, main.indexOfTab("positions"));
        assertEquals(-1, main.indexOfTab("home"));
    }

    @Test
    public void signedInUserStartsImSocketAndNotificationCheck() throws Exception {
        signIn(server.addUser("13900000002", "secret1", State.TYPE_PERSON, "seeker"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are reported as disabled, so the start-up notification check has a dialog
        // to show, which the second await waits for.
        shadowOf(nm).setNotificationsEnabled(false);

        startApp();
        // The server's request log is polled for the IM socket path, showing that a signed-in
        // start opens the socket.
        await(() -> server.requests().stream().anyMatch(r -> r.contains("im2/ws")));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(server.calls("getUserInfo") > 0);
    }
}
