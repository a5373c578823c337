package com.zendetor.job.common;

/**
 * App-wide values shared by screens.
 */
public class Common {

    /**
     * Auto-refresh periods of a position in hours (0 = off); AUTO_REFRESH_TIME[i] == i up to 6,
     * since the release screen starts on index 5 with a 5-hour period.
     */
    public static final int[] AUTO_REFRESH_TIME = {0, 1, 2, 3, 4, 5, 6, 8, 12, 24};
    /** Picker texts of AUTO_REFRESH_TIME, in the same order. */
    public static final String[] AUTO_REFRESH_TIME_CONTENT = {"关闭自动刷新", "每1小时刷新", "每2小时刷新",
            "每3小时刷新", "每4小时刷新", "每5小时刷新", "每6小时刷新", "每8小时刷新", "每12小时刷新", "每24小时刷新"};

    /** Set when a chat message arrived that the open chat has not fetched yet. */
    public static boolean isNewMessage = false;
}
