/*
 * Queues a job on a scheduler holder and starts the holder's repeating task on first use.
 */
package push.command;

import app.push.core.ScheduledJob;

import java.util.concurrent.TimeUnit;

public class ScheduleTask implements Runnable {
    public final ScheduledJob item;
    public final JobScheduler.ScheduledHolder holder;

    public ScheduleTask(JobScheduler.ScheduledHolder holder, ScheduledJob item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        holder.jobs.add(item);
        // Once future is set, later runs only queue jobs; the task fires after one second, then
        // every second.
        if (holder.future == null) {
            holder.future = holder.service.scheduleAtFixedRate(holder.task, 1000,
                            1000, TimeUnit.MILLISECONDS);
        }
    }
}
