/* Stand-in for Xiaomi MiPush's XMPushService (com.xiaomi.push.service), which Maven Central does not serve: only the members this app calls.
   a(x) and x.c()/x.a() are the (obfuscated) names the MiPush SDK itself ships: a(job) runs job.c() on the service's job thread. */
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class XMPushService extends Service {

    private final ExecutorService jobThread = Executors.newSingleThreadExecutor();

    public void a(final x job) {
        jobThread.execute(job::c);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        jobThread.shutdown();
        super.onDestroy();
    }

    /** A job run on the service's job thread: c() does the work, a() describes it. */
    public static abstract class x {

        private final int type;

        public x(int type) {
            this.type = type;
        }

        public abstract void c();

        public abstract String a();
    }
}
