/*
 * Masks phone numbers for display, keeping the first three and last four characters.
 */
package com.zendetor.job.utils;

import android.text.TextUtils;

/**
 * Phone number display helpers.
 */
public final class PhoneFormatCheckUtils {

    private PhoneFormatCheckUtils() {
    }

    /**
     * Masks the middle of a mobile number: 13812345678 shows as 138****5678. Numbers too short to
     * mask (fewer than 8 characters) are returned as they are; null gives "".
     */
    public static String hidePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // The star count is always four: 8 characters hide one ("12345678" gives "123****5678"),
        // while 11 hide four.
        if (phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
