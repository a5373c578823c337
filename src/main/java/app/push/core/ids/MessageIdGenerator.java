package app.push.core.ids;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids for outgoing push messages: a random prefix per process and a running number.
 */
public final class MessageIdGenerator {

    private static final String PREFIX = Long.toString(System.currentTimeMillis() % 100000L, 36)
            + Integer.toString((int) (Math.random() * 1296), 36);

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private MessageIdGenerator() {
    }

    public static String generate() {
        return PREFIX + "-" + COUNTER.incrementAndGet();
    }
}
