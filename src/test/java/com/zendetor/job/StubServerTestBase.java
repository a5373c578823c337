package com.zendetor.job;

import static org.junit.Assert.fail;

import com.blankj.utilcode.util.SPUtils;
import com.zendetor.job.stubserver.StubServer;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

/** Starts the stub server on this machine and points the app's base URL setting at it. */
public abstract class StubServerTestBase {
    protected StubServer server;

    @Before
    public void startServer() {
        SPUtils.getInstance().clear(true);
        server = new StubServer().start();
        SPUtils.getInstance().put("api_base_url", server.baseUrl(), true);
    }

    @After
    public void stopServer() {
        server.stop();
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
