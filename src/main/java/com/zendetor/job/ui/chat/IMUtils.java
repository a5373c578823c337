/*
 * Decides whether a conversation id belongs to a customer-service chat by testing its prefix
 * without regard to case.
 */
package com.zendetor.job.ui.chat;

import android.text.TextUtils;

import java.util.Locale;

/**
 * IM conversation helpers.
 */
public final class IMUtils {

    /** Conversation ids of customer-service chats start with this prefix (any letter case). */
    public static final String KEFU_CONV_PREFIX = "kefu";

    private IMUtils() {
    }

    /** True when the conversation is a chat with customer service rather than a company or person. */
    public static boolean isKefu(String convId) {
        // A null or empty id gives false before any lowercasing. Locale.ROOT keeps the lowercasing
        // independent of the device language, so "KEFU_7" and "kefu_7" both match.
        return !TextUtils.isEmpty(convId) && convId.toLowerCase(Locale.ROOT).startsWith(KEFU_CONV_PREFIX);
    }
}
