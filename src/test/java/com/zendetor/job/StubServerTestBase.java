package com.zendetor.job;

import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.stubserver.StubServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Starts the stub server on this machine and points the app's base URL setting at it. */
public abstract class StubServerTestBase {
    protected StubServer server;

    @Before
    public void startServer() {
        SPUtils.getInstance().clear(true);
        server = new StubServer().start();
        SPUtils.getInstance().put("api_base_url", server.baseUrl(), true);
        SPUtils.getInstance().put("im_url", server.imUrl(), true);
    }

    /** Screens startApp opened; closed after each test, as one app run leaves one main screen. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    @After
    public void stopServer() {
        for (org.robolectric.android.controller.ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        server.stop();
    }

    /** Saves a logged-in session for the account, as a login leaves it. */
    protected void signIn(State.User user) {
        synchronized (server.state()) {
            server.state().newToken(user);
        }
        UserInfoBean bean = GsonUtils.fromJson(GsonUtils.toJson(user.toBean()), UserInfoBean.class);
        SystemConst.setUserId(String.valueOf(bean.getId()));
        SystemConst.setToken(bean.getToken());
        SystemConst.setIsCompany(bean.getType());
        SystemConst.setPid(bean.getPid());
        SystemConst.setUserInfoBean(bean);
    }

    /** Starts the app from its launcher (consent given before) and returns the screen it opens. */
    protected Activity startApp() throws ClassNotFoundException {
        SystemConst.setAgreePrivacyAgreement(true);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        org.robolectric.android.controller.ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        started.add(main);
        return main.get();
    }

    /** Recreates a screen opened here (as a rotation or a process restore does) and returns the new one. */
    protected Activity recreate(Activity screen) {
        for (org.robolectric.android.controller.ActivityController<?> c : started) {
            if (c.get() == screen) return c.recreate().get();
        }
        throw new AssertionError("not opened here: " + screen);
    }

    /** Opens the screen that from started last (waiting for it), as the app shows it; closed after the test. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] i = new Intent[1];
        await(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        org.junit.Assert.assertEquals(cls.getName(), i[0].getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, i[0]);
        started.add(c);
        return c.setup().get();
    }

    /** Starts the app and opens its My tab ("我的"), once the tab is there. */
    protected com.zendetor.job.ui.my.MyFragment startAppOnMy() throws ClassNotFoundException {
        androidx.fragment.app.FragmentActivity main = (androidx.fragment.app.FragmentActivity) startApp();
        com.zendetor.job.ui.StartTestViews.clickText(main.getWindow().getDecorView(), "我的");
        return fragment(main, com.zendetor.job.ui.my.MyFragment.class);
    }

    /** The screen's fragment of this class (e.g. a main-screen tab), once it is there. */
    protected static <T> T fragment(androidx.fragment.app.FragmentActivity screen, Class<T> cls) {
        Object[] f = new Object[1];
        await(() -> (f[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(cls::isInstance).findFirst().orElse(null)) != null);
        return cls.cast(f[0]);
    }

    /** Resets the app's click throttles, as a user's pause between taps does. */
    protected static void clearClickThrottles() {
        com.zendetor.job.utils.click.ClickUtils.mStartTime = 0;
        org.robolectric.util.ReflectionHelpers.setStaticField(com.zendetor.job.utils.MyUtils.class, "lastClickTime", 0L);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L); // the gallery's
    }

    /** The text of the last toast (ToastUtils shows it in its own view; Umeng's start-up toast has none). */
    protected static String latestToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : ((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Another client of the user (e.g. the other side of a chat): a request to the stub server as the app sends it. */
    protected com.google.gson.JsonObject call(State.User u, String name, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "api/" + name).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("authorization", "Bearer " + u.token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(c.getInputStream(),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Taps the view showing text under root once it shows (root may be null until then). */
    protected static void clickWhenShown(java.util.function.Supplier<android.view.View> root, String text) {
        await(() -> {
            try {
                com.zendetor.job.ui.StartTestViews.clickText(root.get(), text);
                return true;
            } catch (AssertionError | NullPointerException notYet) {
                return false;
            }
        });
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
