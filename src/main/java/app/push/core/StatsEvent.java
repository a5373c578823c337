/*
 * A plain record of one connection statistic, stamped with the time it was created.
 */
package app.push.core;

import java.util.BitSet;

/**
 * One connection statistics record.
 */
public class StatsEvent {

    public int code;

    public String detail;

    public String host;

    public String userId;

    public int source;

    public byte channelId;

    public long time = System.currentTimeMillis();

    /** Which optional fields are set; bit 0: channelId. */
    public final BitSet setFlags = new BitSet(1);

    /**
     * channelId prints as "-" unless bit 0 of setFlags is set, because its default 0 cannot be
     * told apart from a real 0.
     */
    @Override
    public String toString() {
        return "StatsEvent{code=" + code + ", detail=" + detail + ", host=" + host + ", userId=" + userId
                + ", source=" + source + ", channelId=" + (setFlags.get(0) ? String.valueOf(channelId) : "-") + "}";
    }
}
