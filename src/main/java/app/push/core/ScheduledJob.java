package app.push.core;

/**
 * A job the push client's scheduler runs on its one-second tick.
 */
public interface ScheduledJob extends Runnable {
}
