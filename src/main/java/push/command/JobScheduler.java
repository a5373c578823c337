package push.command;

import app.push.core.ScheduledJob;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Runs the push client's jobs on one thread, each added job every second.
 */
public class JobScheduler {

    public final ScheduledHolder holder = new ScheduledHolder();

    public void schedule(ScheduledJob job) {
        holder.service.execute(new ScheduleTask(holder, job));
    }

    public static class ScheduledHolder {

        public final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();

        public final List<ScheduledJob> jobs = new CopyOnWriteArrayList<>();

        public ScheduledFuture<?> future;

        public final Runnable task = new Runnable() {
            @Override
            public void run() {
                for (ScheduledJob job : jobs) {
                    job.run();
                }
            }
        };
    }
}
